/*
 * Maps the response DTO to the domain response. The money fields copy unchanged, the three time
 * strings are parsed with parseDate, and zone details are converted with toZoneDetails.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.common.parseDate
import com.obrevik.nmfrparking.domain.model.PrepareParkingResponse

fun PrepareParkingResponseDto.toPrepareParkingResponse() = PrepareParkingResponse(
    parkingTransactionId = parkingTransactionId,
    total = total,
    platformComfortCost = platformComfortCost,
    startTime = startTime.parseDate(),
    endTime = endTime.parseDate(),
    prepareExpiry = prepareExpiry.parseDate(),
    zoneDetails = zoneDetails.toZoneDetails()
)
