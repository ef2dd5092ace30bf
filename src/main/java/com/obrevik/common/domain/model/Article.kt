/*
 * Holds the full data of an article, including its body content and URL; `createdAt` and the
 * optional texts may be null.
 */
package com.obrevik.common.domain.model

import java.util.Calendar

data class Article(
    val id: String,
    val title: String,
    val subTitle: String?,
    val lead: String?,
    val imageUrl: String?,
    val createdAt: Calendar?,
    val category: String?,
    val url: String,
    val isHighlighted: Boolean,
    val content: String?,
)
