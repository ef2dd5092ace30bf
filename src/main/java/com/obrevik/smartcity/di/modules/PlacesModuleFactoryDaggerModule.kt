/*
 * Provides the places factory by invoking DefaultPlacesModuleFactory's public no-argument
 * constructor reflectively, returning null on any Exception.
 */
package com.obrevik.smartcity.di.modules

import com.obrevik.common.places.PlacesModuleFactory

object PlacesModuleFactoryDaggerModule {

    @JvmStatic
    fun providePlacesModuleFactory(): PlacesModuleFactory? {
        try {
            val constructor = com.obrevik.places.DefaultPlacesModuleFactory::class.java.getConstructor()
            return constructor.newInstance() as PlacesModuleFactory
        } catch (_: Exception) {}
        return null
    }
}
