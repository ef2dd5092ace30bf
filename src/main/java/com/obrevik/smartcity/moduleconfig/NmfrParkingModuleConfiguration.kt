/*
 * Sets up the parking module with a backend URL, a default city, map centre and zoom, and polygon
 * padding. It also takes a frontend domain from extractDomainName and adds an optional
 * /parking/start menu entry. Every value is fixed when the instance is built.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.common.extractDomainName
import com.obrevik.nmfrparking.NmfrParkingModule

@Keep
internal class NmfrParkingModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?) : NmfrParkingModule.ModuleConfiguration {
    /**
     * Uses the nmfr sub-path of the v1 API, the same base as the ticket configuration.
     */
    override val serverBaseUrl: String = backendBaseUrl("https://smartcity.example/api/v1/nmfr/")
    override val defaultCity: String = "budapest"
    override val defaultLat: Double = 47.4979
    override val defaultLng: Double = 19.0402
    override val defaultZoom: Float = 14f
    /**
     * Passed unchanged to the module, so how the module uses it sets the unit.
     */
    override val polygonPaddingPreference: Int = 20
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/parking/start",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }

    override val frontendBaseUrl: String = extractDomainName("https://smartcity.example/api/")
}
