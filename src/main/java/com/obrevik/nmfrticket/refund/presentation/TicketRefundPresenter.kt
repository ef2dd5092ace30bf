/*
 * Turns the refund screen's two outcomes into navigation: stepping back through the module
 * navigator, or switching the tabbed frame to a tab.
 */
package com.obrevik.nmfrticket.refund.presentation

import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.nmfrticket.R

@ScreenScope
class TicketRefundPresenter(
    private val navigator: NmfrTicketModuleNavigator,
    private val tabbedFrameNavigator: TabbedFrameModuleNavigator
) {

    fun goBack() {
        navigator.back()
    }

    fun showRefundInfo() {
        // The tab is chosen by its menu item text resource, not by position or id.
        tabbedFrameNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemNmfrTicket)
    }
}
