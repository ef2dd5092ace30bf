package com.obrevik.places.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Opening hours per weekday, each like "08:00 - 17:00"; a missing day is null.
 */
@JsonClass(generateAdapter = true)
data class OpeningHoursDto(
    @Json(name = "monday") val monday: String?,
    @Json(name = "tuesday") val tuesday: String?,
    @Json(name = "wednesday") val wednesday: String?,
    @Json(name = "thursday") val thursday: String?,
    @Json(name = "friday") val friday: String?,
    @Json(name = "saturday") val saturday: String?,
    @Json(name = "sunday") val sunday: String?
)
