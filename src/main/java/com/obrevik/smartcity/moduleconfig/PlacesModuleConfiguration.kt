package com.obrevik.smartcity.moduleconfig

import com.obrevik.common.MenuGroupAndItemPriority
import com.obrevik.common.MenuItem
import com.obrevik.common.places.PlacesModule
import com.obrevik.omv.R

/**
 * The menu item's textId is a negative number derived from index, not a string resource. The
 * text comes from menuItemName and menuItemBaseName.
 */
internal class PlacesModuleConfiguration(typeId: String, menuItemName: String?, menuGroupAndItemPriority: MenuGroupAndItemPriority?, index: Int) : PlacesModule.ModuleConfiguration {
    override val serverBaseUrl = backendBaseUrl("https://smartcity.example/api/v1/")
    private val placeType = PlacesModule.ModuleConfiguration.PlaceType.DEFAULT
    override val defaultLat: Double = 47.4979
    override val defaultLng: Double = 19.0402
    override val defaultMapHeight: Int = 2000
    override val isEnabled: Boolean = true
    override val menuItem: MenuItem? = menuGroupAndItemPriority?.let { menuGroupAndItem ->
        MenuItem(
                priority = menuGroupAndItem.menuItemPriority,
                textId = toUniqueIndex(index),
                null,
                moduleUrl = "/places/$typeId",
                menuGroup = menuGroupAndItem.menuGroup,
                menuItemName = menuItemName,
                menuItemBaseName = R.string.menuItemPlaces
        )
    }

    // shifts the index into the negative range; the result is used as the menu item's resource id
    private fun toUniqueIndex(index: Int): Int {
        var uniqueIndex = index
        try {
            // The addition wraps silently. For example, 0 gives Int.MIN_VALUE and 3 gives
            // -2147483645. index and -index give the same id, and Int.MIN_VALUE yields 0.
            uniqueIndex = Math.abs(index) + Int.MIN_VALUE
        } catch (exception: Exception) {
           // no op
        }
        return uniqueIndex
    }
}
