/*
 * Carries a parking transaction id and a billing info id for JSON.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartParkingRequestDto(
    val parkingTransactionId: String,
    val billingInfoId: String,
)
