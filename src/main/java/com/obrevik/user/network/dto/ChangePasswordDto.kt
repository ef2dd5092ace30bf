package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the password change call.
 */
@JsonClass(generateAdapter = true)
data class ChangePasswordDto(
    @Json(name = "oldPassword") val oldPassword: String,
    @Json(name = "newPassword") val newPassword: String,
)
