/*
 * Describes one survey question as read from JSON: its id, type and text, whether an answer is
 * required, and optional dropdown flag, media, validator, choices, contact group and answer
 * format.
 */
package com.obrevik.survey.network.dtos

import com.obrevik.common.network.dto.MediaAssetDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The properties isDropdown and choices map to the JSON keys dropDown and option.
 */
@JsonClass(generateAdapter = true)
data class QuestionDto(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "question") val question: String,
    @Json(name = "isRequired") val isRequired: Boolean,
    @Json(name = "dropDown") val isDropdown: Boolean?,
    @Json(name = "questionAssets") val questionAssets: List<MediaAssetDto>?,
    @Json(name = "validator") val validator: QuestionValidatorDto?,
    @Json(name = "option") val choices: List<ChoiceDto>? = null,
    @Json(name = "contactGroup") val contactGroup: List<ContactGroupItemDto>? = null,
    @Json(name = "answerFormat") val answerFormat: String? = null
)
