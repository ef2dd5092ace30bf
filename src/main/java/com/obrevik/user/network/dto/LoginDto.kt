package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the IAM login call.
 */
@JsonClass(generateAdapter = true)
data class LoginDto(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "returnUrl") val returnUrl: String,
)
