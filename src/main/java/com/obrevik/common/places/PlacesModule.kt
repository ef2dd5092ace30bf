package com.obrevik.common.places

import com.obrevik.common.MenuItem
import com.obrevik.common.Module

/**
 * Contract for the places feature; the host supplies its configuration values.
 */
interface PlacesModule : Module {
    interface ModuleConfiguration {
        fun getMenuItem(): MenuItem
        fun isEnabled(): Boolean
        fun getServerBaseUrl(): String
        fun getDefaultLat(): Double
        fun getDefaultLng(): Double
        fun getDefaultMapHeight(): Int
        enum class PlaceType {
            DEFAULT
        }
    }
}
