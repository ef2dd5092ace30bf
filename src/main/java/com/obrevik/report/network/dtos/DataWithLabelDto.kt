/*
 * Pairs two required strings, read from and written to JSON keys "name" and "label".
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataWithLabelDto(
    @Json(name = "name") val name: String,
    @Json(name = "label") val label: String
)
