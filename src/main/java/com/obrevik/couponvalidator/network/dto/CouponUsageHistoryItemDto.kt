/*
 * Holds one redemption record as read from JSON, with the dateOfUsed field kept as a raw string.
 */
package com.obrevik.couponvalidator.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponUsageHistoryItemDto(
    @Json(name = "couponCode") val couponCode: String,
    @Json(name = "dateOfUsed") val redemptionDate: String
)
