/*
 * Carries a media item type's name and label from JSON; either may be absent or null.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaItemTypeDto(
  @Json(name = "name") val name: String?,
  @Json(name = "label") val label: String?,
)
