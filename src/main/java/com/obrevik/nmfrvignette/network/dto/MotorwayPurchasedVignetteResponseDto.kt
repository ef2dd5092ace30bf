/*
 * Holds one purchased motorway vignette as read from JSON: identifiers, type, amounts, status,
 * validity bounds kept as text, and its vehicle.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MotorwayPurchasedVignetteResponseDto(
    val id: String,
    val vignetteNumber: String,
    val vignetteType: String,
    val total: Double,
    val platformComfortCost: Double,
    val status: String,
    val validityStart: String,
    val validityEnd: String,
    val vehicle: MotorwayVignetteVehicleDto
)
