package com.obrevik.nmfrparking.network.dto

/**
 * Wire form of ParkingStatusResponse.
 */
data class ParkingStatusResponseDto(
    val parkingTransactionId: String,
    val externalPaymentId: String?,
    val paymentRedirectUrl: String?,
    val status: String,
    val states: List<String>,
    val errorMessage: String?,
)
