package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Login Response DTO
 */

/**
 * Login response data DTO.
 */
@JsonClass(generateAdapter = true)
data class LoginResponseDto(
    @Json(name = "ssid")
    val sessionId: String?,

    @Json(name = "form")
    val form: List<FieldDto>?,

    @Json(name = "nameoncard")
    val nameOnCard: String?,

    @Json(name = "creditbalance")
    val balance: Long?,

    @Json(name = "cardinfo")
    val hceCardInfo: HceCardInfoDto?,

    @Json(name = "access_token")
    val accessToken: String?,

    @Json(name = "refresh_token")
    val refreshToken: String?
)
