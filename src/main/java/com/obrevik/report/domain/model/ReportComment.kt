/*
 * A response with an optional message and optional image URLs.
 */
package com.obrevik.report.domain.model

data class ReportComment(
    val message: String?,
    val imageUrls: List<String>?,
)
