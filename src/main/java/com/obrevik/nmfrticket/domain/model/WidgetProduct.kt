/*
 * Holds one product's purchase and token ids, name, dates, status and flags. validityEndType,
 * validityEnd, logoUrl and pictogramUrl are the only nullable fields.
 */
package com.obrevik.nmfrticket.domain.model

import java.util.Date

data class WidgetProduct(
    val purchaseId: String,
    val tokenId: String,
    val productName: String,
    val validityEndType: String?,
    val validityEnd: Date?,
    val usabilityEnd: Date,
    val productStatus: ProductStatus,
    val isQuantityBased: Boolean,
    val isMetroStationsOptionEnabled: Boolean,
    val logoUrl: String?,
    val pictogramUrl: String?
)
