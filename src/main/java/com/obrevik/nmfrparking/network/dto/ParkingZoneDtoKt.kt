/*
 * Converts each zone and replaces a null geojson with an empty string.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrparking.domain.model.ParkingZones

fun ParkingZoneDto.toParkingZones() = ParkingZones(
    zones = list.map { it.toZoneInfo() },
    geojson = geojson ?: ""
)
