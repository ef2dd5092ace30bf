/*
 * Moshi-mapped credit balance payload; both fields are nullable, so missing keys parse as null.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditBalanceResponseDto(
    @Json(name = "ssid") val sessionId: String?,
    @Json(name = "creditbalance") val balance: Long?
)
