package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

/**
 * The zones of one answer and their shapes as a GeoJSON text.
 */
@JsonClass(generateAdapter = true)
data class ParkingZoneDto(
    val list: List<ZoneInfoDto>,
    val geojson: String?,
)
