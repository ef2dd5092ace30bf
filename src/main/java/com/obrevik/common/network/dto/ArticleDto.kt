/*
 * Models one article response: a required nested "article" object and optional "content" text.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDto(
    @Json(name = "article") val articleListItem: ArticleListItemDto,
    @Json(name = "content") val content: String?,
)
