/*
 * A Moshi-serializable type record in which only cost may be null.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MotorwayVignetteTypeResponseDto(
  val vignetteType: String,
  val cost: Double?,
  val comfortCost: Double
)
