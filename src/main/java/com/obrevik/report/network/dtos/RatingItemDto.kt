package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** DTO serializado como objecto JSON: {"rating": "..."} */
@JsonClass(generateAdapter = true)
data class RatingItemDto(
    @Json(name = "rating")
    val rating: String
)
