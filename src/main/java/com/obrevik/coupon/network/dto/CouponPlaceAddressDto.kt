/*
 * Describes one place's postal address and coordinates as exchanged in JSON.
 */
package com.obrevik.coupon.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so a missing or null key yields null rather than an
 * error.
 */
@JsonClass(generateAdapter = true)
data class CouponPlaceAddressDto(
    @param:Json(name = "country") val country: String?,
    @param:Json(name = "city") val city: String?,
    @param:Json(name = "zipCode") val zipCode: String?,
    @param:Json(name = "street") val street: String?,
    @param:Json(name = "houseNumber") val houseNumber: String?,
    @param:Json(name = "latitude") val latitude: Double?,
    @param:Json(name = "longitude") val longitude: Double?,
)
