/*
 * Holds a labelled group of options, read from the optgroup_label and options JSON keys.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OptionGroupDto(
	@Json(name = "optgroup_label") val optionGroupLabel: String,
	@Json(name = "options") val options: List<OptionDto>
)
