/*
 * Turns an ArticleDto into the domain Article by copying the nested item's fields and attaching
 * the body content.
 */
package com.obrevik.common.network.dto

import com.obrevik.common.domain.model.Article
import com.obrevik.common.parseCalendar

fun ArticleDto.toArticle(): Article {
    // A blank or missing createdAt becomes null without calling parseCalendar, and a missing
    // highlighted flag becomes false.
    return Article(
        id = articleListItem.id,
        title = articleListItem.title,
        subTitle = articleListItem.subTitle,
        lead = articleListItem.lead,
        imageUrl = articleListItem.imageUrl,
        createdAt = articleListItem.createdAt?.takeUnless { it.isBlank() }?.let(::parseCalendar),
        category = articleListItem.category,
        url = articleListItem.url,
        isHighlighted = articleListItem.isHighlighted ?: false,
        content = content,
    )
}
