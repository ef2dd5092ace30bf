/*
 * Request body for adding or updating a vehicle; unlike the response DTO, it has no id and
 * isDefault is required.
 */
package com.obrevik.nmfrcommon.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NmfrVehicleRequestDto(
    val name: String,
    val vehicleType: String,
    val licensePlateNumber: String,
    val countryCode: String,
    val isDefault: Boolean
)
