/*
 * Opens the ticket module from the dashboard by asking the tabbed-frame navigator to select the
 * tab whose menu item text is menuItemNmfrTicket.
 */
package com.obrevik.nmfrticket.dashboard.presentation

import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.nmfrticket.R

internal class TicketDashboardPresenter(
    private val navigator: TabbedFrameModuleNavigator
) {

    fun openTicketModule() {
        navigator.tabbedFrameByMenuItemTextId(
            R.string.menuItemNmfrTicket
        )
    }
}
