/*
 * Maps the network option DTOs to domain form models. The mapping recurses from OptionsDto through
 * each group down to single options, and nullable option fields get fixed fallbacks along the way.
 */
@file:JvmName("OptionsDtoKt")

package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.SuperShopFormOption
import com.obrevik.supershop.domain.model.SuperShopFormOptionGroup
import com.obrevik.supershop.domain.model.SuperShopFormOptions

/**
 * A null value becomes an empty string and a null disabled becomes false, so the domain option
 * receives non-null values for both.
 */
internal fun OptionDto.toFormOption(): SuperShopFormOption =
	SuperShopFormOption(
		name = name,
		value = value.orEmpty(),
		isDisabled = isDisabled ?: false
	)

internal fun OptionGroupDto.toFormOptionGroup(): SuperShopFormOptionGroup =
	SuperShopFormOptionGroup(
		optionGroupLabel = optionGroupLabel,
		options = options.map { it.toFormOption() }
	)

internal fun OptionsDto.toFormOptions(): SuperShopFormOptions =
	SuperShopFormOptions(
		optionGroupChoose = optionGroupChoose.toFormOption(),
		optionGroups = optionGroups.map { it.toFormOptionGroup() }
	)
