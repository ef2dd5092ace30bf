/*
 * Holds one selectable option read from JSON: a required name, an optional value and an optional
 * disabled flag.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDto(
	@Json(name = "name") val name: String,
	@Json(name = "value") val value: String?,
	@Json(name = "disabled") val isDisabled: Boolean? = null
)
