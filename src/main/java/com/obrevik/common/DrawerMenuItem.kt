/*
 * Models the two kinds of drawer entries: a group header with text and icon, and an item that
 * carries a module URL plus an optional icon, badge number and naming data.
 */
package com.obrevik.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class DrawerMenuItem {
    data class MenuGroupViewModel(
        @StringRes val textId: Int,
        @DrawableRes val iconId: Int
    ) : DrawerMenuItem()

    data class MenuItemViewModel(
        @StringRes val textId: Int,
        @DrawableRes val iconId: Int?,
        val moduleUrl: String,
        @StringRes val contentDescriptionId: Int?,
        val menuItemName: String?,
        @StringRes val menuItemBaseName: Int?,
        val badgeNumber: Int?,
        val showWithoutPermissions: Boolean,
    ) : DrawerMenuItem()
}
