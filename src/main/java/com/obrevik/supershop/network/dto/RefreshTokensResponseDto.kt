/*
 * Carries the token refresh reply from the JSON keys ssid, access_token and refresh_token; each
 * field may be null.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokensResponseDto(
	@Json(name = "ssid") val sessionId: String?,
	@Json(name = "access_token") val accessToken: String?,
	@Json(name = "refresh_token") val refreshToken: String?
)
