/*
 * Maps a price request to its network DTO, converting the vehicle with toDto and copying the type
 * and start date unchanged.
 */
@file:JvmName("MotorwayVignettePriceRequestKt")

package com.obrevik.nmfrvignette.domain.model

import com.obrevik.nmfrcommon.domain.model.toDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignettePriceRequestDto

fun MotorwayVignettePriceRequest.toPriceRequestDto() = MotorwayVignettePriceRequestDto(
    vehicle = vehicle.toDto(),
    vignetteType = vignetteType,
    validityStart = validityStart
)
