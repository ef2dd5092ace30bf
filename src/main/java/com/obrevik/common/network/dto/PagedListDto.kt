/*
 * Generic page of items plus the total count reported by the server, read from the keys results
 * and resultsLength.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedListDto<out T : Any?>(
  @field:Json(name = "results") val result: List<T>,
  @field:Json(name = "resultsLength") val totalCount: Int,
)
