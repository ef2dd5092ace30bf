/*
 * Holds one history record read from JSON; toHistoryItem treats createdAt as epoch seconds and
 * points as possibly negative.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryItemDto(
        @Json(name = "datetime") val createdAt: Long,
        @Json(name = "partner") val partnerName: String,
        @Json(name = "method") val method: String,
        @Json(name = "points") val points: Int
)
