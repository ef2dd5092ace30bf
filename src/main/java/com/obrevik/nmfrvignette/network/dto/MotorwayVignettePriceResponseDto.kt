/*
 * Five non-null fields with no defaults, so decoding through Moshi needs every one of them
 * present.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MotorwayVignettePriceResponseDto(
    val vignetteCategory: String,
    val vignetteType: String,
    val validityStart: String,
    val platformComfortCost: Double,
    val cost: Double
)
