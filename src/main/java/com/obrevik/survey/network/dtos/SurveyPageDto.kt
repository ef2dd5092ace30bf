/*
 * Describes one survey page parsed from JSON: its id, display name, position index and the
 * questions it holds.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time and maps each property to the JSON key
 * named in its annotation.
 */
@JsonClass(generateAdapter = true)
data class SurveyPageDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "index")
    val index: Int,
    @Json(name = "questions")
    val questions: List<QuestionDto>
)
