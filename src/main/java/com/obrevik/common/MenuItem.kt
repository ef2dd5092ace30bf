/*
 * Immutable data for one menu entry; only priority, textId, iconId, moduleUrl and menuGroup must
 * be given, and the rest default to null or false.
 */
package com.obrevik.common

data class MenuItem(
    val priority: Int,
    val textId: Int,
    val iconId: Int?,
    val moduleUrl: String,
    val menuGroup: MenuGroup?,
    val contentDescriptionId: Int? = null,
    val menuItemName: String? = null,
    val menuItemBaseName: Int? = null,
    val badgeNumber: Int? = null,
    val showWithoutPermissions: Boolean = false
)
