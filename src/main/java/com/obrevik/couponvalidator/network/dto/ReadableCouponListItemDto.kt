/*
 * Describes the JSON shape of one readable coupon list entry, with six required string fields,
 * each under its own name.
 */
package com.obrevik.couponvalidator.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Dates and code type stay raw strings here; toReadableCouponListItem turns them into domain
 * types.
 */
@JsonClass(generateAdapter = true)
data class ReadableCouponListItemDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "discount")
    val discount: String,
    @Json(name = "couponCodeType")
    val couponCodeType: String,
    @Json(name = "validFrom")
    val validFrom: String,
    @Json(name = "validUntil")
    val validUntil: String
)
