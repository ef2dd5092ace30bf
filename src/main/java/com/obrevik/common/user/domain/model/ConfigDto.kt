/*
 * Wraps configuration JSON whose required "general" object maps to GeneralDto.
 */
package com.obrevik.common.user.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigDto(
        @Json(name = "general") val general: GeneralDto
)
