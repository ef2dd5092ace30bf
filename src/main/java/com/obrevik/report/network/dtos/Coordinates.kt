/*
 * Holds the same two doubles as CoordinateDto, mapped to JSON keys "latitude" and "longitude".
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "latitude") val lat: Double,
    @Json(name = "longitude") val lng: Double
)
