/*
 * Maps the vehicle DTO onto the domain vehicle model by copying id, licensePlateNumber and
 * countryCode directly.
 */
@file:JvmName("MotorwayVignetteVehicleDtoKt")

package com.obrevik.nmfrvignette.network.dto

import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteVehicle

fun MotorwayVignetteVehicleDto.toDomain(): MotorwayVignetteVehicle = MotorwayVignetteVehicle(
  id = id,
  licensePlateNumber = licensePlateNumber,
  countryCode = countryCode
)
