/*
 * Describes one answer: the question it answers, the answer's type and its content.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AnswerDto(
    @Json(name = "questionId") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "content") val content: AnswerContentDto
)
