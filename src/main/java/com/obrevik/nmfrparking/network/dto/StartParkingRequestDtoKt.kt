/*
 * Maps a domain StartParkingRequest to its network DTO, passing both ids by position.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrparking.domain.model.StartParkingRequest

internal fun StartParkingRequest.toStartParkingRequestDto(): StartParkingRequestDto {
    return StartParkingRequestDto(parkingTransactionId, billingInfoId)
}
