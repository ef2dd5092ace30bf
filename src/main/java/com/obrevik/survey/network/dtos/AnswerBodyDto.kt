/*
 * Holds the request body sent when answers to a survey are posted.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AnswerBodyDto(
    @Json(name = "content") val content: List<AnswerDto>
)
