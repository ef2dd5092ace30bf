/*
 * Declares the places module contract and its configuration: optional menu item, enabled flag,
 * server base URL, default map coordinates and map height.
 */
package com.obrevik.common.places

import com.obrevik.common.MenuItem
import com.obrevik.common.Module

interface PlacesModule : Module {
    interface ModuleConfiguration {
        val menuItem: MenuItem?
        val isEnabled: Boolean
        val serverBaseUrl: String
        val defaultLat: Double
        val defaultLng: Double
        val defaultMapHeight: Int
        /**
         * PlaceType has a single constant, DEFAULT.
         */
        enum class PlaceType {
            DEFAULT
        }
    }
}
