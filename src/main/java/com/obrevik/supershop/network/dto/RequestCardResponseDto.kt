/*
 * Typed body of a request-card reply. sessionId and form default to null, while maskedEmail must
 * be passed explicitly.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCardResponseDto(
    @Json(name = "ssid") val sessionId: String? = null,
    @Json(name = "form") val form: List<FieldDto>? = null,
    @Json(name = "email_masked") val maskedEmail: String?
)
