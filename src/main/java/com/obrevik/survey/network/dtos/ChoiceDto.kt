/*
 * Describes one selectable choice as read from JSON, where the JSON key value holds the label and
 * assets may be missing.
 */
package com.obrevik.survey.network.dtos

import com.obrevik.common.network.dto.MediaAssetDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceDto(
    @Json(name = "id")
    val id: String,

    @Json(name = "value")
    val label: String,

    @Json(name = "isMandatory")
    val isMandatory: Boolean,

    @Json(name = "assets")
    val assets: List<MediaAssetDto>?
)
