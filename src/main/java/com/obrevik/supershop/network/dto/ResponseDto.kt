/*
 * Session id and form fields of a reply, each null when absent from the JSON.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDto(
    @Json(name = "ssid") val sessionId: String? = null,
    @Json(name = "form") val form: List<FieldDto>? = null,
)
