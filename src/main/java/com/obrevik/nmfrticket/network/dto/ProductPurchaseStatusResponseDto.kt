/*
 * Wire shape for a purchase status. Its generated adapter accepts null only for externalPaymentId
 * and paymentRedirectUrl and requires every other field.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductPurchaseStatusResponseDto(
    val purchaseId: String,
    val externalPaymentId: String?,
    val paymentRedirectUrl: String?,
    val status: String,
    val states: List<String>,
    val errorMessage: String,
    val items: List<PurchasedProductDto>
)
