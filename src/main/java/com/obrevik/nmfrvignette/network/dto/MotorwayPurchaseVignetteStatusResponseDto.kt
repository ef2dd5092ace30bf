/*
 * The JSON reply of a purchase or status call. purchaseId, externalPaymentId and
 * paymentRedirectUrl may be absent or null; the other fields are required.
 */
package com.obrevik.nmfrvignette.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MotorwayPurchaseVignetteStatusResponseDto(
    val purchaseId: String? = null,
    val externalPaymentId: String? = null,
    val paymentRedirectUrl: String? = null,
    val status: String,
    val states: List<String>,
    val errorMessage: String,
    val item: MotorwayVignetteDto,
)
