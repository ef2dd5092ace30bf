/*
 * Request body for preparing a parking. Only ticketNumber may be null, and Moshi serializes the
 * class through its matching adapter class.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrepareParkingRequestDto(
    val zoneCode: String,
    val ticketNumber: String?,
    val maxPlannedTime: Int,
    val vehicle: NmfrVehicleDto,
)
