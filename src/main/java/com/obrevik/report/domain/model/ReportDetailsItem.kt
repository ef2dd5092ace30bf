/*
 * Full data for one report, including its response, optional rating, location, address and image
 * URLs; no id.
 */
package com.obrevik.report.domain.model

import java.util.Date

data class ReportDetailsItem(
    val categoryTitles: ReportCategoryTitles,
    val createdAt: Date,
    val description: String,
    val status: ReportStatus,
    val response: ReportComment,
    val rating: Rating?,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?,
    val imageUrls: List<String>?,
)
