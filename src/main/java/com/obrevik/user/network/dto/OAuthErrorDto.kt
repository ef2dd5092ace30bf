package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire-shaped OAuth error response: the `error` code and its optional
 * `error_description`.
 */
@JsonClass(generateAdapter = true)
data class OAuthErrorDto(
    @Json(name = "error") val label: String,
    @Json(name = "error_description") val description: String?,
)
