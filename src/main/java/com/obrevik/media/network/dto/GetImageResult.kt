/*
 * Moshi response that maps the JSON key image to imageData.
 */
package com.obrevik.media.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetImageResult(
    @Json(name = "image") val imageData: String
)
