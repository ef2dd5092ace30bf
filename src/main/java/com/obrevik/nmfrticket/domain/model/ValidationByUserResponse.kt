/*
 * Bundles a purchased product, new token id, timestamp and current secret together.
 */
package com.obrevik.nmfrticket.domain.model

import java.util.Date

data class ValidationByUserResponse (
    val productDetail: PurchasedProduct,
    val newTokenId: String,
    val timestamp: Date,
    val currentSecret: Secret,
)
