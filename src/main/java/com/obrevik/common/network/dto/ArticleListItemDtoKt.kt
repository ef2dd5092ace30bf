/*
 * Maps an article summary DTO to the domain list item and leaves out subTitle, lead and url.
 */
package com.obrevik.common.network.dto

import com.obrevik.common.domain.model.ArticleListItem
import com.obrevik.common.parseCalendar

/**
 * A blank createdAt becomes null, and an absent highlighted flag becomes false.
 */
fun ArticleListItemDto.toArticleListItem(): ArticleListItem =
    ArticleListItem(
        id = id,
        title = title,
        imageUrl = imageUrl,
        createdAt = createdAt?.takeUnless { it.isBlank() }?.let(::parseCalendar),
        category = category,
        isHighlighted = isHighlighted ?: false,
    )
