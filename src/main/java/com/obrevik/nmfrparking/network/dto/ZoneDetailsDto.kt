/*
 * Describes one zone: its name, code, type, tariff and two boolean flags, all parsed from JSON.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoneDetailsDto(
    val zoneName: String,
    val zoneCode: String,
    val zoneType: String,
    val zoneTarif: Double,
    val isFixTicketZone: Boolean,
    val isEstimatedTarif: Boolean,
)
