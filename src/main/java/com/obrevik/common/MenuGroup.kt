package com.obrevik.common

/* This class is the parent of the sub menu items that will be displayed in some specific priorities
 * The [textId] is the text that is displayed as parent menu group text
 * The [iconId] is the icon that is displayed as parent menu group icon
 */
data class MenuGroup(val priority: Int, val textId: Int, val iconId: Int)
