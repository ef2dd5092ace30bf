/*
 * Converts a custom descriptor into a ModuleConfiguration. The descriptor's resource id serves as
 * the app bar title, and the screen flags are fixed.
 */
package com.obrevik.webview.util

import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.webview.WebViewModule
import com.obrevik.webview.domain.model.CustomModuleConfigurationDescriptor

fun toModuleConfiguration(descriptor: CustomModuleConfigurationDescriptor, menuGroupAndItemPriority: MenuGroupAndItemPriority?) : WebViewModule.ModuleConfiguration {
    return object : WebViewModule.ModuleConfiguration {
        override val appbarTitleResourceId = descriptor.menuItemResId
        override val url = descriptor.webViewUrl
        /**
         * The menu item is built only when a priority is given; otherwise addMenuItemWithConfig
         * ignores this configuration. The unencoded moduleUrl is replaced there by the encoded
         * route key. This initializer must stay below appbarTitleResourceId and url, which it
         * reads.
         */
        override val menuItem = menuGroupAndItemPriority?.let {
            MenuItem(
                priority = it.menuItemPriority,
                textId = it.textId,
                iconId = null,
                moduleUrl = "/webview/$appbarTitleResourceId/$url",
                menuGroup = it.menuGroup
            )
        }
        /**
         * Every custom entry is a top-level, AJAX page with no content group label.
         */
        override val isSubScreen = false
        override val isAjaxPage = true
        override val isZoomAllowed = descriptor.isZoomAllowed
        override val contentGroupLabel: String? = null
        override val extraContent = descriptor.extraContent
    }
}
