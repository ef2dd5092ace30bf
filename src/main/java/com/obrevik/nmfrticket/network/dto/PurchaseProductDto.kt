/*
 * Request body for buying a product, where quantity, start date and identifier may be null.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseProductDto(
    val productId: String,
    val quantity: Int?,
    val validStartDate: String?,
    val identifier: IdentifierDto?,
    val billingInfoId: String,
)
