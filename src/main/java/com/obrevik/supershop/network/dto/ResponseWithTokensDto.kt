/*
 * JSON model of a reply carrying a session id plus access and refresh tokens; only the session id
 * defaults to null.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseWithTokensDto (
    @Json(name = "ssid")
    val sessionId: String? = null,

    @Json(name = "access_token")
    val accessToken: String?,

    @Json(name = "refresh_token")
    val refreshToken: String?
)
