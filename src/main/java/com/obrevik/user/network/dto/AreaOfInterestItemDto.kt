package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One area of interest as the backend sends it.
 */
@JsonClass(generateAdapter = true)
data class AreaOfInterestItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "name") val name: String,
    @Json(name = "selected") val selected: Boolean?,
)
