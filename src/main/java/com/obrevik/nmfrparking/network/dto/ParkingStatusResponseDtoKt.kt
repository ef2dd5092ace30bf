package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrparking.domain.model.ParkingState
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse

/**
 * Status and states by their names; a missing error message becomes an empty one.
 */
fun ParkingStatusResponseDto.toParkingStatusResponse() = ParkingStatusResponse(
    parkingTransactionId = parkingTransactionId,
    externalPaymentId = externalPaymentId,
    paymentRedirectUrl = paymentRedirectUrl,
    status = ParkingStatus.valueOf(status.uppercase()),
    states = states.map { ParkingState.valueOf(it.uppercase()) },
    errorMessage = errorMessage ?: "",
)

/** The names other interactors use for [toParkingStatusResponse]. */
fun ParkingStatusResponseDto.toParkingStatusResponseModel() = toParkingStatusResponse()

fun ParkingStatusResponseDto.toDomain() = toParkingStatusResponse()
