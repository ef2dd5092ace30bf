/*
 * Copies the three DTO fields one-to-one into the domain DynamicMenuItem.
 */
package com.obrevik.smartcity.network.dto

import com.obrevik.smartcity.domain.models.DynamicMenuItem

fun DynamicMenuItemDto.toDynamicMenuItem() =
	DynamicMenuItem(
		typeId = this.typeId,
		menuName = this.menuName,
		menuLabel = this.menuLabel
	)
