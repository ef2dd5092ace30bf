/*
 * Holds an address with optional coordinates read from JSON; every field is nullable, so a missing
 * or null key leaves that field null.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys latitude and longitude map to the shorter properties lat and lng.
 */
@JsonClass(generateAdapter = true)
class AddressDto constructor(
    @Json(name = "zipCode") val zipCode: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "houseNumber") val houseNumber: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "county") val county: String?,
    @Json(name = "floor") val floor: String?,
    @Json(name = "door") val door: String?,
    @Json(name = "comment") val comment: String?,
    @Json(name = "latitude") val lat: Double?,
    @Json(name = "longitude") val lng: Double?,
)
