/*
 * Turns a click on the dashboard shortcut into a switch to the parking tab.
 */
package com.obrevik.nmfrparking.dashboard.presentation

import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.nmfrparking.R

class ParkingDashboardPresenter internal constructor(
    private val navigator: TabbedFrameModuleNavigator
) {

    fun showParkingTab() {
        // The tab is chosen by passing the parking menu item's string resource id.
        navigator.tabbedFrameByMenuItemTextId(R.string.menuItemNmfrParking)
    }
}
