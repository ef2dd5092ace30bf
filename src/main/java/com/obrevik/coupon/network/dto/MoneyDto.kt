/*
 * Describes a money amount in JSON; the generated adapter requires both currency and value.
 */
package com.obrevik.coupon.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyDto(
    @Json(name = "currency") val currency: String,
    @Json(name = "value") val value: Double,
)
