/*
 * Maps a type name string to a NmfrVehicleType. A name matching none of the six known constants,
 * including null, gives OTHER, whose single shared displayName is then overwritten with that name.
 */
package com.obrevik.nmfrcommon.domain.model

object NmfrVehicleTypeFactory {

    @JvmStatic
    fun fromName(name: String?): NmfrVehicleType = when (name) {
        NmfrVehicleType.MOTOR.name -> NmfrVehicleType.MOTOR
        NmfrVehicleType.CAR.name -> NmfrVehicleType.CAR
        NmfrVehicleType.VAN.name -> NmfrVehicleType.VAN
        NmfrVehicleType.BUS.name -> NmfrVehicleType.BUS
        NmfrVehicleType.TRUCK.name -> NmfrVehicleType.TRUCK
        NmfrVehicleType.TRAIL.name -> NmfrVehicleType.TRAIL
        else -> NmfrVehicleType.OTHER.apply { displayName = name }
    }
}
