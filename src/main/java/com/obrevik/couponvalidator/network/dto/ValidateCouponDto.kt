/*
 * Holds the single coupon code field as it is sent or read as JSON.
 */
package com.obrevik.couponvalidator.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateCouponDto(
    @Json(name = "couponCode")
    val couponCode: String
)
