/*
 * Wraps a single required, non-null url string.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAssetV4UrlDto(
    @Json(name = "url") val url: String
)
