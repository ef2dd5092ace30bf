/*
 * Holds a motorway vignette record shaped like the purchase response but keyed by nmfrPurchaseId,
 * with vignetteNumber and validityEnd optional and defaulting to null.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MotorwayVignetteDto(
    val nmfrPurchaseId: String,
    val vignetteNumber: String? = null,
    val vignetteType: String,
    val total: Double,
    val platformComfortCost: Double,
    val status: String,
    val validityStart: String,
    val validityEnd: String? = null,
    val vehicle: MotorwayVignetteVehicleDto
)
