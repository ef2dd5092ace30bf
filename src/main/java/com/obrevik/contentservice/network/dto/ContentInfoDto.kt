/*
 * Wire form of one content entry as Moshi reads it. Status and publish date stay raw strings, and
 * the JSON key "published" fills publishDate.
 */
package com.obrevik.contentservice.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentInfoDto(
    @Json(name = "contentId") val contentId: String,
    @Json(name = "title") val title: String,
    @Json(name = "groupLabel") val groupLabel: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "versionCount") val versionCount: Int,
    @Json(name = "status") val status: String,
    @Json(name = "published") val publishDate: String?
)
