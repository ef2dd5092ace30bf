/*
 * Turns the domain vehicle request into its wire DTO field for field; the vehicle type travels as
 * the string from its name property.
 */
package com.obrevik.nmfrcommon.network.dto

import com.obrevik.nmfrcommon.domain.model.NmfrVehicleRequest

fun NmfrVehicleRequest.toNmfrVehicleRequestDto(): NmfrVehicleRequestDto = NmfrVehicleRequestDto(
  name = name,
  vehicleType = vehicleType.name,
  licensePlateNumber = licensePlateNumber,
  countryCode = countryCode,
  isDefault = isDefault,
)
