/*
 * Vehicle fields used to create one, without an id.
 */
package com.obrevik.nmfrcommon.domain.model

data class NmfrVehicleRequest(
    val name: String,
    val vehicleType: NmfrVehicleType,
    val licensePlateNumber: String,
    val countryCode: String,
    val isDefault: Boolean
)
