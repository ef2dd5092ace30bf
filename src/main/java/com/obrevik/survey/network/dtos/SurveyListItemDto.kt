/*
 * Holds one survey row from a list response; only description may be null or absent, while every
 * other key is required by its adapter.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyListItemDto(
  @Json(name = "id") val id: String,
  @Json(name = "name") val name: String,
  @Json(name = "anonymous") val isAnonymous: Boolean,
  @Json(name = "answerableMultipleTimes") val answerableMultipleTimes: Boolean,
  @Json(name = "description") val description: String?
)
