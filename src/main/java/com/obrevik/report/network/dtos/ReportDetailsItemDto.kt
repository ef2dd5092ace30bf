/*
 * Carries one report's details as read from JSON; the adapter below fills it and
 * toReportDetailsItem maps it to the domain model.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * images is the sole defaulted parameter, which is what the adapter's bit mask tracks.
 */
@JsonClass(generateAdapter = true)
data class ReportDetailsItemDto(
    @Json(name = "categoryTitles") val categoryTitles: List<ReportCategoryTitleDto>,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "description") val description: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "images") val images: List<ImagesDto>? = null,
    @Json(name = "response") val response: ResponseDto?,
    @Json(name = "rating") val rating: String?,
    @Json(name = "coordinate") val coordinate: CoordinateDto,
    @Json(name = "address") val address: String?,
)
