/*
 * Pairs a menu item's text and priority with its optional parent MenuGroup.
 */
package com.obrevik.common

data class MenuGroupAndItemPriority(val textId: Int, val menuItemPriority: Int, val menuGroup: MenuGroup?)
