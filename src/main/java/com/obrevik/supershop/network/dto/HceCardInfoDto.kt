package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The digital card of a login answer. */
@JsonClass(generateAdapter = true)
data class HceCardInfoDto(
    @Json(name = "cardnumber") val cardNumber: String?,
    @Json(name = "status") val status: String?
)
