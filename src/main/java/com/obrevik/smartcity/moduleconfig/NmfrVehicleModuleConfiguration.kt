/*
 * Configures the vehicle module with the v2 vehicle backend path, a default country code and an
 * optional /nmfrvehicle menu entry.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.nmfrvehicle.NmfrVehicleModule

@Keep
internal class NmfrVehicleModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?) : NmfrVehicleModule.ModuleConfiguration {
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/nmfrvehicle",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }
    /**
     * Unlike the parking and ticket configurations, this one points at the v2 API.
     */
    override val serverBaseUrl: String = backendBaseUrl("https://smartcity.example/api/v2/vehicle/")
    /**
     * A lower-case two-letter code.
     */
    override val defaultCountry: String = "hu"
}
