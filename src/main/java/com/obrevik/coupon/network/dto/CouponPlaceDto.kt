/*
 * Describes a place in JSON; placeGuid and name are required, while address may be missing or
 * null.
 */
package com.obrevik.coupon.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponPlaceDto(
    @Json(name = "placeGuid") val placeGuid: String,
    @Json(name = "name") val name: String,
    @Json(name = "address") val address: CouponPlaceAddressDto?,
)
