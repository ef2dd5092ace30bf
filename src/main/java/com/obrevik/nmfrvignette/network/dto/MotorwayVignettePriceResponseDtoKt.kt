/*
 * Maps the price response DTO onto the domain model, copying all five fields unchanged.
 */
@file:JvmName("MotorwayVignettePriceResponseDtoKt")

package com.obrevik.nmfrvignette.network.dto

import com.obrevik.nmfrvignette.domain.model.MotorwayVignettePriceResponse

/**
 * No conversion or validation happens here; the adapter has already made every field non-null.
 */
fun MotorwayVignettePriceResponseDto.toDomain(): MotorwayVignettePriceResponse =
  MotorwayVignettePriceResponse(
    vignetteCategory = vignetteCategory,
    vignetteType = vignetteType,
    validityStart = validityStart,
    platformComfortCost = platformComfortCost,
    cost = cost
  )
