/*
 * Converts the storno status DTO into the domain model, turning its raw status strings into enum
 * values.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.nmfrticket.domain.model.ProductStornoPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.StornoState
import com.obrevik.nmfrticket.domain.model.StornoStatus

fun ProductStornoPurchaseStatusResponseDto.toProductStornoPurchaseStatusResponse() : ProductStornoPurchaseStatusResponse {
    // Each valueOf needs an exact, case-sensitive enum name, so any unknown status or state string
    // throws IllegalArgumentException and the whole conversion fails.
    return ProductStornoPurchaseStatusResponse(
        purchaseId = purchaseId,
        externalPaymentId = externalPaymentId,
        status = StornoStatus.valueOf(status),
        states = states.map { status -> StornoState.valueOf(status) },
        errorMessage = errorMessage,
    )
}
