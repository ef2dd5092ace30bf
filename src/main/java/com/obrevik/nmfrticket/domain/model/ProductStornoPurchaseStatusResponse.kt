/*
 * Carries a purchase's storno status, its list of states and an error message.
 */
package com.obrevik.nmfrticket.domain.model

data class ProductStornoPurchaseStatusResponse(
    val purchaseId: String,
    val externalPaymentId: String,
    val status: StornoStatus,
    val states: List<StornoState>,
    val errorMessage: String
)
