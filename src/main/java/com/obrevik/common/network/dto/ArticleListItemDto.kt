/*
 * Models one article summary in which articleId, title and url are required and the rest may be
 * null.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Some Kotlin names differ from their JSON keys: id reads "articleId" and isHighlighted reads
 * "highlighted".
 */
@JsonClass(generateAdapter = true)
data class ArticleListItemDto(
    @Json(name = "articleId") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "subTitle") val subTitle: String?,
    @Json(name = "lead") val lead: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "url") val url: String,
    @Json(name = "highlighted") val isHighlighted: Boolean?,
)
