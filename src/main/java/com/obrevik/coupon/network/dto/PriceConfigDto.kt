/*
 * Describes a price configuration in JSON where every field may be missing or null; toPriceConfig
 * fills in the defaults.
 */
package com.obrevik.coupon.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceConfigDto(
    @Json(name = "SCPoint") val scPoint: Int?,
    @Json(name = "money") val money: List<MoneyDto>?,
    @Json(name = "purchaseType") val purchaseType: String?,
    @Json(name = "step2StopPoint") val step2StopPoint: Long?,
)
