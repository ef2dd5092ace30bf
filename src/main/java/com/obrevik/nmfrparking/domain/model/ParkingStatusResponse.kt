/*
 * Holds a transaction's status and its list of ParkingState entries. The payment id and redirect
 * URL can be null.
 */
package com.obrevik.nmfrparking.domain.model

data class ParkingStatusResponse(
    val parkingTransactionId: String,
    val externalPaymentId: String?,
    val paymentRedirectUrl: String?,
    val status: ParkingStatus,
    val states: List<ParkingState>,
    val errorMessage: String
)
