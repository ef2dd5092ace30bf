package com.obrevik.common.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * mediaType is the only parameter without a default, so JSON that lacks it or holds null for it
 * fails to parse. The other fields default to null.
 */
@JsonClass(generateAdapter = true)
data class MediaAssetDto(
    @Json(name = "assetId") val assetId: String? = null,
    @Json(name = "fileId") val fileId: String? = null,
    @Json(name = "mediaType") val mediaType: String,
    @Json(name = "fileName") val fileName: String? = null,
    @Json(name = "fileExtension") val fileExtension: String? = null,
    @Json(name = "deletable") val deletable: Boolean? = null
)
