/*
 * Moshi model of an activation payload: a required partner id and token, both JSON strings.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivationDto(
    @Json(name = "partnerId") val partnerId: String,
    @Json(name = "token") val token: String
)
