package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every flag defaults to null, so any of these keys may be absent. toDomainDescription treats a
 * null isAnonymous as NAMED.
 */
@JsonClass(generateAdapter = true)
data class SurveyOptionsDto(
  @Json(name = "anonymous") val isAnonymous: Boolean? = null,
  @Json(name = "answerableMultipleTimes") val isAnswerableMultipleTimes: Boolean? = null,
  @Json(name = "approval") val isApprovalRequired: Boolean? = null
)
