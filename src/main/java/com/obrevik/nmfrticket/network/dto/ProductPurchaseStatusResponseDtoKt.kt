/*
 * Maps the purchase-status DTO to its domain form, turning status and each state into enum
 * constants via valueOf and each item into a domain object via toPurchasedProduct. Any string with
 * no matching constant makes valueOf throw IllegalArgumentException, which fails the whole
 * mapping.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.ProductPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.TicketState
import com.obrevik.nmfrticket.domain.model.TicketStatus

fun ProductPurchaseStatusResponseDto.toProductPurchaseStatusResponse(): ProductPurchaseStatusResponse {
    return ProductPurchaseStatusResponse(
        purchaseId = purchaseId,
        externalPaymentId = externalPaymentId,
        paymentRedirectUrl = paymentRedirectUrl,
        status = TicketStatus.valueOf(status),
        states = states.map { TicketState.valueOf(it) },
        errorMessage = errorMessage,
        items = items.map { it.toPurchasedProduct() }
    )
}
