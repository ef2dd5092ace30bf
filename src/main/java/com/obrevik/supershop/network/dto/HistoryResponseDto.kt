/*
 * Parsed history reply: sessionId may be null or absent, but the history list is required by its
 * adapter.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryResponseDto(
        @Json(name = "ssid") val sessionId: String?,
        @Json(name = "history") val historyItemList: List<HistoryItemDto>
)
