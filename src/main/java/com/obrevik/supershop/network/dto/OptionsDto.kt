/*
 * Holds the top-level option data: one choose entry plus the list of option groups.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OptionsDto(
	@Json(name = "optgroup_choose") val optionGroupChoose: OptionDto,
	@Json(name = "optgroups") val optionGroups: List<OptionGroupDto>
)
