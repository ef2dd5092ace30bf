/*
 * One localized title of a report category: a language and its text.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCategoryTitleDto(
    @Json(name = "language") val language: String,
    @Json(name = "text")     val text: String
)
