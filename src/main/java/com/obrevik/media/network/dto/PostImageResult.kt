/*
 * Moshi response holding the imageDataGuid string from the JSON reply.
 */
package com.obrevik.media.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostImageResult(
    @Json(name = "imageDataGuid") val imageDataGuid: String
)
