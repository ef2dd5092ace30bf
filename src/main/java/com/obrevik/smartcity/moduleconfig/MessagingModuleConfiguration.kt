/*
 * Gives the messaging module its backend base URL, passed through backendBaseUrl, and an optional
 * menu entry that opens /user/notifications.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.messaging.MessagingModule

@Keep
internal class MessagingModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?) : MessagingModule.ModuleConfiguration {
    /**
     * Evaluated once when the instance is built, unlike the getter-based URLs in the object
     * configurations.
     */
    override val serverBaseUrl: String = backendBaseUrl("https://smartcity.example/api/v1/")
    /**
     * Null without menu data.
     */
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/user/notifications",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }
}
