/*
 * Reports a purchase's status, its states, an error message, the purchased items, and an optional
 * payment id and redirect URL.
 */
package com.obrevik.nmfrticket.domain.model

data class ProductPurchaseStatusResponse(
    val purchaseId: String,
    val externalPaymentId: String?,
    val paymentRedirectUrl: String?,
    val status: TicketStatus,
    val states: List<TicketState>,
    val errorMessage: String,
    val items: List<PurchasedProduct>
)
