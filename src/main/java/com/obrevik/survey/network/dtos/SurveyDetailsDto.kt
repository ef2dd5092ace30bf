/*
 * Describes one survey as read from JSON. Id, name, description, options and pages must be
 * present, while message and filters may be null or absent.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyDetailsDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "message") val message: String?,
    @Json(name = "filters") val filters: List<String>?,
    @Json(name = "options") val options: SurveyOptionsDto,
    @Json(name = "pages") val pages: List<SurveyPageDto>
)
