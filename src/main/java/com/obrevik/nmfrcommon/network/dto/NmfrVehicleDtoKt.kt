package com.obrevik.nmfrcommon.network.dto

import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleTypeFactory

/**
 * Maps the network DTO to the domain NmfrVehicle, resolves the type name through
 * NmfrVehicleTypeFactory and turns a null isDefault into false.
 */
fun NmfrVehicleDto.toVehicle() = NmfrVehicle(
    id = id,
    name = name,
    vehicleType = NmfrVehicleTypeFactory.fromName(vehicleType),
    licensePlateNumber = licensePlateNumber,
    countryCode = countryCode,
    isDefault = isDefault == true
)
