/*
 * Declares a single no-argument operation that implementations must provide.
 */
package com.obrevik.common.navigation

interface CityCardModuleNavigator {

    fun openCityCardScreen()
}
