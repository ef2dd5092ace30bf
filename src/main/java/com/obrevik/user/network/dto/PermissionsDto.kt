package com.obrevik.user.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire payload listing the feature names granted to the current user.
 */
@JsonClass(generateAdapter = true)
data class PermissionsDto(
    @Json(name = "features") val features: List<String>,
)
