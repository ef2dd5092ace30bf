/*
 * Carries one answer's content; every field is optional and defaults to null, so each answer fills
 * only the fields its kind needs.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AnswerContentDto(
    @Json(name = "answerFreeText") val answerFreeText: String? = null,
    @Json(name = "answerId") val answerId: String? = null,
    @Json(name = "answerIds") val answerIds: List<String>? = null,
    @Json(name = "answerOptions") val answerOptions: List<ImageAnswerOptionsDto>? = null,
    @Json(name = "contactDetails") val contactDetails: ContactAnswerDetailsDto? = null
)
