/*
 * Network shape of place ratings: two fractional scores and one integer score, each optional in
 * JSON.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingsDto(
    @Json(name = "allTime") val allTime: Float?,
    @Json(name = "periodic") val periodic: Float?,
    @Json(name = "myScore") val myScore: Int?
)
