package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire shape of a single accessible partner.
 */
@JsonClass(generateAdapter = true)
data class PartnerInfoDto(
    @Json(name = "partnerId") val partnerId: String,
    @Json(name = "name") val name: String,
    @Json(name = "current") val isCurrent: Boolean = false,
)
