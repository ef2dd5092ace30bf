/*
 * Holds a session id and a list of options read from JSON; either may be null.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationsByZipResponseDto(
        @Json(name = "ssid") val sessionId: String?,
        @Json(name = "options") val options: List<OptionDto>?
)
