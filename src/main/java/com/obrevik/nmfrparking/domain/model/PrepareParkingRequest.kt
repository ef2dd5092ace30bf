/*
 * Gives the input for preparing a parking session in a zone for a vehicle. ticketNumber can be
 * null.
 */
package com.obrevik.nmfrparking.domain.model

import com.obrevik.nmfrcommon.domain.model.NmfrVehicle

data class PrepareParkingRequest(
    val zoneCode: String,
    val ticketNumber: String?,
    val maxPlannedTime: Int,
    val vehicle: NmfrVehicle
)
