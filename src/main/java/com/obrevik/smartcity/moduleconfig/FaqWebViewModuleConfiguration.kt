/*
 * Supplies fixed settings to the web view module for the FAQ screen: no page URL, no extra
 * content, no zoom, not a sub screen, and the FAQ content group label. It also builds an optional
 * menu entry from the given menu group and priority.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.common.domain.model.ContentGroupLabel
import com.obrevik.omv.R
import com.obrevik.webview.WebViewModule

@Keep
internal class FaqWebViewModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?) : WebViewModule.ModuleConfiguration {
    override val appbarTitleResourceId: Int = R.string.menuItemFaq
    override val url: String? = null
    override val isAjaxPage: Boolean = false
    override val isZoomAllowed: Boolean = false
    override val isSubScreen: Boolean = false
    override val extraContent: String? = null
    override val contentGroupLabel: String = ContentGroupLabel.FAQ.name
    /**
     * Declared after appbarTitleResourceId and url because Kotlin initialises properties in order;
     * placed above them, the template would read 0 and null. Null when no MenuGroupAndItemPriority
     * is passed.
     */
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/webview/$appbarTitleResourceId/$url",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }
}
