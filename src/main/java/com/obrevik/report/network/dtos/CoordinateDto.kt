/*
 * Holds two required doubles, read from and written to JSON keys "lat" and "lng".
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoordinateDto(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double
)
