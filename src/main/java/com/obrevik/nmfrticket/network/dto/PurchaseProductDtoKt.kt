/*
 * Maps a domain purchase request into its network DTO, passing the start date through
 * formatDateIso8601.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.common.formatDateIso8601
import com.obrevik.nmfrticket.domain.model.PurchaseProduct

fun PurchaseProduct.toPurchaseProductDto(): PurchaseProductDto {
    // A null start date or identifier stays null, and the other fields are copied as they are.
    return PurchaseProductDto(
        productId = productId,
        quantity = quantity,
        validStartDate = validStartDate?.run { formatDateIso8601() },
        identifier = identifier?.toIdentifierDto(),
        billingInfoId = billingInfoId,
    )
}
