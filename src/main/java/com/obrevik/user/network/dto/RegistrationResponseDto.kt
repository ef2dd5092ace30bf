/*
 * Registration reply carrying the required sagaId string.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponseDto(
    @Json(name = "sagaId")
    val sagaId: String
)
