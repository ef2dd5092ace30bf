/*
 * Holds the vehicle, vignette type and validity start string, which its adapter writes as a
 * three-field JSON object.
 */
package com.obrevik.nmfrvignette.network.dto

import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MotorwayVignettePriceRequestDto(
    val vehicle: NmfrVehicleDto,
    val vignetteType: String,
    val validityStart: String
)
