/*
 * Holds a report's category id, description, optional coordinates and up to three optional images.
 */
package com.obrevik.report.domain.model

import com.obrevik.common.domain.model.Media

data class Report(
    val categoryId: String,
    val description: String,
    val coordinates: Coordinates?,
    val image: Media?,
    val additionalImage1: Media?,
    val additionalImage2: Media?)
