/*
 * Holds the reduced article fields for list rows, without subtitle, lead, URL or content.
 */
package com.obrevik.common.domain.model

import java.util.Calendar

data class ArticleListItem(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val createdAt: Calendar?,
    val category: String?,
    val isHighlighted: Boolean,
)
