/*
 * Gives the traffic module a default map centre and zoom. When menu data is given, it adds a menu
 * entry opening /traffic; unlike most of these configurations, it sets no backend URL.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.traffic.TrafficModule

@Keep
internal class TrafficModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?) : TrafficModule.ModuleConfiguration {
    override val defaultLat: Double = 47.4979
    override val defaultLng: Double = 19.0402
    override val defaultZoom: Float = 14f
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/traffic",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }
}
