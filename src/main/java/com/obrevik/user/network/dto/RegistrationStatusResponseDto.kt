package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of the registration status poll.
 */
@JsonClass(generateAdapter = true)
data class RegistrationStatusResponseDto(
    @Json(name = "status") val status: String?,
    @Json(name = "sagaId") val sagaId: String,
    @Json(name = "error") val error: RegistrationStatusResponseErrorDto?,
)
