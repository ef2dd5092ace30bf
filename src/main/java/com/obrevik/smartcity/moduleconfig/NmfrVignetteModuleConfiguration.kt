/*
 * Configures the vignette module with the plain API root as its backend and a frontend domain
 * taken from that same root. When menu data is given, it adds a menu entry opening
 * /vignette/start.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.common.extractDomainName
import com.obrevik.nmfrvignette.NmfrVignetteModule

@Keep
internal class NmfrVignetteModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?) : NmfrVignetteModule.ModuleConfiguration {
    /**
     * Has no version segment, unlike the messaging and ticket URLs; backendBaseUrl and
     * extractDomainName receive the same literal here.
     */
    override val serverBaseUrl: String = backendBaseUrl("https://smartcity.example/api/")
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/vignette/start",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }
    override val frontendBaseUrl: String = extractDomainName("https://smartcity.example/api/")
}
