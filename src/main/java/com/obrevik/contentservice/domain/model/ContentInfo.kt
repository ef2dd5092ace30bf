/*
 * Domain form of one content item, with an enum status and an optional Calendar publish date.
 */
package com.obrevik.contentservice.domain.model

import java.util.Calendar

data class ContentInfo(
    val contentId: String,
    val title: String,
    val groupLabel: String?,
    val label: String?,
    val versionCount: Int,
    val status: ContentStatus,
    val publishDate: Calendar?
)
