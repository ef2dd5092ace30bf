/*
 * Holds a vehicle as decoded from JSON; isDefault may be absent or null, and every other field is
 * required.
 */
package com.obrevik.nmfrcommon.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NmfrVehicleDto(
    val id: String,
    val name: String,
    val vehicleType: String,
    val licensePlateNumber: String,
    val countryCode: String,
    val isDefault: Boolean? = null
) {
}
