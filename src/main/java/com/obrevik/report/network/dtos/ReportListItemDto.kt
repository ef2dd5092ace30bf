/*
 * Holds one entry of a report list as read from JSON and maps it to ReportListItem, filling gaps
 * with fallbacks.
 */
package com.obrevik.report.network.dtos

import com.obrevik.common.parseDate
import com.obrevik.report.domain.model.RatingFactory
import com.obrevik.report.domain.model.ReportListItem
import com.obrevik.report.domain.model.ReportStatusFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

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

fun ReportListItemDto.toReportListItem(): ReportListItem =
  ReportListItem(
    id = id,
    categoryTitles = categoryTitles.toReportCategoryTitles(),
    createdAt =  createdAt?.parseDate() ?: Date(),
    isPublic =  isPublic ?: false,
    description = description.orEmpty(),
    status = ReportStatusFactory.fromName(status.orEmpty()),
    rating = RatingFactory.fromName(rating),
    latitude = coordinate.lat,
    longitude = coordinate.lng
  )
