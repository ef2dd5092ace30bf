/*
 * Carries a storno purchase's status as parsed from JSON, with status and states left as raw
 * strings until they are mapped.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductStornoPurchaseStatusResponseDto (
    val purchaseId: String,
    val externalPaymentId: String,
    val status: String,
    val states: List<String>,
    val errorMessage: String,
)
