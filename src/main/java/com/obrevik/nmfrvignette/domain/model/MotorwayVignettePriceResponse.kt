/*
 * Holds a quoted price: category, type, start date, comfort cost and cost.
 */
package com.obrevik.nmfrvignette.domain.model

data class MotorwayVignettePriceResponse(
    val vignetteCategory: String,
    val vignetteType: String,
    val validityStart: String,
    val platformComfortCost: Double,
    val cost: Double
)
