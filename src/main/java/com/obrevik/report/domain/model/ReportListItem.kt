/*
 * Summary of one report with id, public flag, status, optional rating and coordinates.
 */
package com.obrevik.report.domain.model

import java.util.Date

data class ReportListItem(
    val id: String,
    val categoryTitles: ReportCategoryTitles,
    val createdAt: Date,
    val isPublic: Boolean,
    val description: String,
    val status: ReportStatus,
    val rating: Rating?,
    val latitude: Double?,
    val longitude: Double?,
)
