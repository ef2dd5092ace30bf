/*
 * Copies the three nullable scores unchanged into the domain Ratings model.
 */
package com.obrevik.places.network.dto

import com.obrevik.contactservice.domain.model.Ratings

fun RatingsDto.toRatings(): Ratings {
  return Ratings(
      allTime = allTime,
      periodic = periodic,
      myScore = myScore
  )
}
