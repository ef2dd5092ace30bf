package com.obrevik.places.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's own score for a place, sent as the body of the review request.
 */
@JsonClass(generateAdapter = true)
data class UserRatingDto(
    @Json(name = "score") val score: Int
)
