/*
 * Maps a domain StopParkingRequest to its DTO by copying its only field, the transaction id.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrparking.domain.model.StopParkingRequest

internal fun StopParkingRequest.toStopParkingRequestDto(): StopParkingRequestDto {
    return StopParkingRequestDto(parkingTransactionId = parkingTransactionId)
}
