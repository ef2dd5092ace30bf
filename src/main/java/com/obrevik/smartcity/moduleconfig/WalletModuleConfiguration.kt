/*
 * Turns an optional priority record into the wallet's menu entry for the /wallet route.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep

import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.wallet.WalletModule

@Keep
class WalletModuleConfiguration(
    menuGroupAndItemPriority: MenuGroupAndItemPriority?
) : WalletModule.ModuleConfiguration {
    /**
     * Null when no record is given, leaving the wallet without a menu item.
     */
    override val menuItem: MenuItem? =
        menuGroupAndItemPriority?.let {
            MenuItem(
                it.menuItemPriority,
                it.textId,
                null,
                "/wallet",
                it.menuGroup
            )
        }
}
