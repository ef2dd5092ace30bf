/*
 * Holds one response record; imageIds and response default to null when absent, while createdAt
 * and createdBy have no defaults.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDto(
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "createdBy") val createdBy: CreatedBy?,
    @Json(name = "imageIds") val imageIds: List<String>? = null,
    @Json(name = "response") val response: String? = null
)
