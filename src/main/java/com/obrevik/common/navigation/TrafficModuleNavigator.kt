package com.obrevik.common.navigation

/**
 * Opens the traffic map screen.
 */
interface TrafficModuleNavigator {

    fun traffic()
}
