/*
 * Models a JSON object whose required "results" key holds a list of strings.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResultsDto(
    @Json(name = "results") val results: List<String>
)
