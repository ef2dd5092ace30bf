package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire-shaped profile address block; every field is optional.
 */
@JsonClass(generateAdapter = true)
data class ProfileAddressDto(
    @Json(name = "city") val city: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "zipCode") val zipCode: String? = null,
    @Json(name = "county") val county: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "comment") val comment: String? = null,
)
