/*
 * Pairs a report id with the Rating given to it.
 */
package com.obrevik.report.domain.model

data class RatingItem(
    val reportId: String,
    val rating: Rating,
)
