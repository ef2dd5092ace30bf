/*
 * Holds the result of a vignette purchase: its identifiers, payment redirect link, current status,
 * past states, error text and the vignette.
 */
package com.obrevik.nmfrvignette.domain.model

data class MotorwayPurchaseVignetteStatusResponse(
    val purchaseId: String,
    val nmfrPurchaseId: String,
    val externalPaymentId: String,
    val paymentRedirectUrl: String,
    val status: VignettePaymentStatus,
    val states: List<VignettePaymentState>,
    val errorMessage: String,
    val item: MotorwayVignette,
)
