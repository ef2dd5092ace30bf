/*
 * Holds one image answer option: its id and the media assets shown for it.
 */
package com.obrevik.survey.network.dtos

import com.obrevik.common.network.dto.MediaAssetDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageAnswerOptionsDto(
    @Json(name = "optionId") val optionId: String,
    @Json(name = "assets") val assets: List<MediaAssetDto>,
)
