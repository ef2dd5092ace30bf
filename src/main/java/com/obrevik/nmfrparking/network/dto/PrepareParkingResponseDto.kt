/*
 * Response to a prepare call. All seven fields are required, and the times stay strings until they
 * are mapped to the domain model.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrepareParkingResponseDto(
    val parkingTransactionId: String,
    val total: Double,
    val platformComfortCost: Double,
    val startTime: String,
    val endTime: String,
    val prepareExpiry: String,
    val zoneDetails: ZoneDetailsDto
)
