/*
 * Configures the report module with its backend root, default map position, zoom and height, and
 * image upload and rating switched on. It also sets a 90-day query limit, a geocoding locale and
 * ownReportsOnly off, and adds an optional /report_list menu entry.
 */
package com.obrevik.smartcity.moduleconfig

import androidx.annotation.Keep
import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.report.ReportModule

@Keep
internal class ReportModuleConfiguration(menuGroupAndItemPriority: MenuGroupAndItemPriority?) : ReportModule.ModuleConfiguration {
    override val serverBaseUrl = backendBaseUrl("https://smartcity.example/api/")
    override val defaultLat: Double = 47.4979
    override val defaultLng: Double = 19.0402
    override val defaultZoom: Float = 14f
    override val allowMultipleImageUpload: Boolean = true
    override val allowRating: Boolean = true
    override val defaultMapHeight: Int = 2000
    override val reportQueryDaysLimit: Int = 90
    /**
     * Written as language and country joined by an underscore.
     */
    override val localeGeocode: String = "hu_HU"
    override val ownReportsOnly: Boolean = false
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
            priority = menuGroupAndItem.menuItemPriority,
            textId = menuGroupAndItem.textId,
            null,
            moduleUrl = "/report_list",
            menuGroup = menuGroupAndItem.menuGroup
        )
    }
}
