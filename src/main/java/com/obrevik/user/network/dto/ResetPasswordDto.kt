package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the reset password call; returnUrl is filled in by the account service.
 */
@JsonClass(generateAdapter = true)
data class ResetPasswordDto(
    @Json(name = "email") val email: String,
    @Json(name = "token") val token: String,
    @Json(name = "password") val password: String,
    @Json(name = "returnUrl") val returnUrl: String = "",
)
