package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isPublic is false when the key is absent but stays null on an explicit JSON null. createdAt may
 * be null, unlike in details.
 */
@JsonClass(generateAdapter = true)
data class ReportListItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "categoryTitles") val categoryTitles: List<ReportCategoryTitleDto>,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "public") val isPublic: Boolean? = false,
    @Json(name = "description") val description: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "rating") val rating: String?,
    @Json(name = "coordinate") val coordinate: CoordinateDto,
)
