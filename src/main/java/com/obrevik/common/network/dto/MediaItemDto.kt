/*
 * Holds one gallery media entry decoded from JSON; every field is nullable, so missing keys simply
 * stay null.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaItemDto(
  @Json(name = "type") val type: MediaItemTypeDto?,
  @Json(name = "link") val link: String?,
  @Json(name = "title") val title: String?,
)
