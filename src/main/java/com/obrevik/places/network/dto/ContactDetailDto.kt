/*
 * Holds one contact entry from JSON, where type is required and value may be null.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactDetailDto(
    @Json(name ="value") val value: String?,
    @Json(name ="type") val type: String
)
