/*
 * Names a product to buy; quantity, start date and identifier may be null.
 */
package com.obrevik.nmfrticket.domain.model

import java.util.Date

data class PurchaseProduct(
    val productId: String,
    val quantity: Int?,
    val validStartDate: Date?,
    val identifier: Identifier?,
    val billingInfoId: String
)
