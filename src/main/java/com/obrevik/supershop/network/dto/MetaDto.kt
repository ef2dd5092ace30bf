package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the meta object in the response.
 * @property status The status code of the response.
 * @property message The message of the response.
 */
@JsonClass(generateAdapter = true)
data class MetaDto(
    @Json(name = "status")
    val status: Int,
    @Json(name = "msg")
    val message: String
)
