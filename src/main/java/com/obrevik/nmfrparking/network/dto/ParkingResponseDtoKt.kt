package com.obrevik.nmfrparking.network.dto

import com.obrevik.common.parseDate
import com.obrevik.nmfrcommon.network.dto.toVehicle
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatus

/**
 * The times are parsed with parseDate and the status by its name; an unknown status throws.
 */
fun ParkingResponseDto.toParkingResponse() = ParkingResponse(
    parkingTransactionId = parkingTransactionId,
    paymentTransactionId = paymentTransactionId,
    status = ParkingStatus.valueOf(status.uppercase()),
    startTime = startTime.parseDate(),
    endTime = endTime.parseDate(),
    total = total,
    platformComfortCost = platformComfortCost,
    zoneDetails = zoneDetails.toZoneDetails(),
    vehicle = vehicle.toVehicle(),
)

/** The name some interactors use for [toParkingResponse]. */
fun ParkingResponseDto.toParkingResponseModel() = toParkingResponse()
