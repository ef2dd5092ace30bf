/*
 * Carries one message as read from JSON. Only id may be null, and generateAdapter marks the class
 * for Moshi's adapter lookup.
 */
package com.obrevik.messaging.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageItemDto(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
    @Json(name = "sender") val sender: String,
    @Json(name = "date") val date: String,
    @Json(name = "isRead") val isRead: Boolean,
)
