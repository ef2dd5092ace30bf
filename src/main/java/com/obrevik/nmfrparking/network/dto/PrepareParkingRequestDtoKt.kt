/*
 * Builds the request DTO from the domain request. Every field is copied unchanged except the
 * vehicle, which goes through the common toDto mapper.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrcommon.domain.model.toDto
import com.obrevik.nmfrparking.domain.model.PrepareParkingRequest

fun PrepareParkingRequest.toPrepareParkingRequestDto() = PrepareParkingRequestDto(
    zoneCode = zoneCode,
    ticketNumber = ticketNumber,
    maxPlannedTime = maxPlannedTime,
    vehicle = vehicle.toDto()
)
