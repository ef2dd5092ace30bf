package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error block of a registration status reply; every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class RegistrationStatusResponseErrorDto(
    @Json(name = "correlationId") val correlationId: String?,
    @Json(name = "functionCode") val functionCode: String?,
    @Json(name = "messages") val messages: List<String>?,
)
