/*
 * Converts the status DTO into the domain model. Null purchaseId, externalPaymentId and
 * paymentRedirectUrl become empty strings, and nmfrPurchaseId comes from the nested item. item is
 * converted with toMotorwayVignette.
 */
package com.obrevik.nmfrvignette.network.dto

import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import com.obrevik.nmfrvignette.domain.model.VignettePaymentState
import com.obrevik.nmfrvignette.domain.model.VignettePaymentStatus

fun MotorwayPurchaseVignetteStatusResponseDto.toDomain(): MotorwayPurchaseVignetteStatusResponse {
    return MotorwayPurchaseVignetteStatusResponse(
        purchaseId = purchaseId.orEmpty(),
        nmfrPurchaseId = item.nmfrPurchaseId,
        externalPaymentId = externalPaymentId.orEmpty(),
        paymentRedirectUrl = paymentRedirectUrl.orEmpty(),
        status = VignettePaymentStatus.values().find { it.name == status }
            ?: VignettePaymentStatus.OTHER,
        states = states.map {
            // valueOf throws IllegalArgumentException for an unknown name, unlike the status
            // lookup. So a states list such as ["FOO"] makes the whole conversion fail.
            VignettePaymentState.valueOf(it)
        },
        errorMessage = errorMessage,
        item = item.toMotorwayVignette()
    )
}
