package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of the guest login call.
 */
@JsonClass(generateAdapter = true)
data class GuestTokenDto(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "userId") val userId: String,
)
