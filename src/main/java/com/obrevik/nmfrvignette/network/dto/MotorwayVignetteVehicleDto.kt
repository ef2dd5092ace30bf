package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonClass

/**
 * The vehicle a vignette was bought for, as the purchased and status endpoints return it.
 */
@JsonClass(generateAdapter = true)
data class MotorwayVignetteVehicleDto(
    val id: String,
    val licensePlateNumber: String,
    val countryCode: String
)
