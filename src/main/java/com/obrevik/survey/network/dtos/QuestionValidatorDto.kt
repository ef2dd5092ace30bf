/*
 * Holds optional length and choice-count limits for a question; any limit whose key is absent
 * reads as null.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionValidatorDto(
    @Json(name = "minLength") val minLength: Int?,
    @Json(name = "maxLength") val maxLength: Int?,
    @Json(name = "minChoice") val minChoice: Int?,
    @Json(name = "maxChoice") val maxChoice: Int?
)
