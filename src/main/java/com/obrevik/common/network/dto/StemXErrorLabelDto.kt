/*
 * One error message from the server, optionally tied to a form property; @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.obrevik.common.network.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class StemXErrorLabelDto(
  @Json(name = "label") val label: String,
  @Json(name = "formProperty") val formProperty: String?,
)
