/*
 * Holds a server error body: an optional list of StemXErrorLabelDto entries and an optional error
 * string.
 */
package com.obrevik.common.network.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StemXErrorMessagesDto(
    @Json(name = "messages")
    val messages: List<StemXErrorLabelDto>?,
    @Json(name = "error")
    val error: String?
)
