package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the forgotten password call; returnUrl is filled in by the account service.
 */
@JsonClass(generateAdapter = true)
data class ForgottenPasswordDto(
    @Json(name = "email") val email: String,
    @Json(name = "returnUrl") val returnUrl: String = "",
)
