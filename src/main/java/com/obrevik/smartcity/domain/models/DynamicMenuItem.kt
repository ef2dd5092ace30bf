package com.obrevik.smartcity.domain.models

/**
 * Dynamic menu item.
 *
 * @param typeId Unique id of the menu item.
 * @param menuName Menu name.
 * @param menuLabel Menu label.
 */
data class DynamicMenuItem(
  val typeId: String,
  val menuName: String,
  val menuLabel: String?,
)
