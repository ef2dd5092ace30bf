/*
 * Wire form of the content list response: a count under resultsLength and entries under results.
 */
package com.obrevik.contentservice.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentInfoListDto(
    @Json(name = "resultsLength") val resultSize: Int,
    @Json(name = "results") val contentInfoList: List<ContentInfoDto>
)
