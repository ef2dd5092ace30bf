/*
 * Holds one report category as it arrives in JSON: an id, an icon name and localized titles.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCategoryDto(
    @Json(name = "id")    val id: String,
    @Json(name = "icon")  val iconName: String,
    @Json(name = "titles") val titles: List<ReportCategoryTitleDto>
)
