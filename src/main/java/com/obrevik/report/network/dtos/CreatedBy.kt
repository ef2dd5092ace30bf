/*
 * Holds three nullable strings, each defaulting to null, mapped to the userEmail, userFirstName
 * and userLastName keys.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatedBy(
    @Json(name = "userEmail") val userEmail: String? = null,
    @Json(name = "userFirstName") val userFirstName: String? = null,
    @Json(name = "userLastName") val userLastName: String? = null
)
