/*
 * Holds the three string fields of a coupon purchase request, each mapped to a JSON key of the
 * same name.
 */
package com.obrevik.coupon.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseCouponRequestDto(
    @Json(name = "couponId") val couponId: String,
    @Json(name = "couponType") val couponType: String,
    @Json(name = "purchaseType") val purchaseType: String
)
