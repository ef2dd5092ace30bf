/*
 * Declares two no-argument navigation operations for implementations to supply.
 */
package com.obrevik.common.navigation

interface DashboardModuleNavigator {

    fun back()

    fun editDashboard()
}
