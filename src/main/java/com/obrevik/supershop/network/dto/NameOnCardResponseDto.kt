package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data transfer object for the name-on-card response.
 */
@JsonClass(generateAdapter = true)
data class NameOnCardResponseDto(
    @Json(name = "ssid")
    val sessionId: String?,
    @Json(name = "nameoncard")
    val nameOnCard: String?
)
