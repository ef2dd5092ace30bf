/*
 * Defines the JSON shape of one billing profile for Moshi, using a generated adapter. Some wire
 * names, such as zipCode and vatNumber, differ from the property names.
 */
package com.obrevik.billing.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi ignores typeChanged, so it never goes into or comes out of JSON and is always false on
 * parsed objects.
 */
@JsonClass(generateAdapter = true)
data class BillingInformationDto(
    @Json(name = "id") val billingId: String?,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "zipCode") val postalCode: String,
    @Json(name = "city") val city: String,
    @Json(name = "address") val address: String,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "vatNumber") val vatNumber: String? = null,
    @Json(name = "externalId") val externalId: String? = null,
    @Json(ignore = true) val typeChanged: Boolean = false
)
