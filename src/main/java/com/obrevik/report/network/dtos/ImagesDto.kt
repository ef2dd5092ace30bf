/*
 * Holds a required string id and a Boolean under JSON key "public".
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesDto(
    @Json(name ="id") val id: String,
    @Json(name="public") val `public`: Boolean
)
