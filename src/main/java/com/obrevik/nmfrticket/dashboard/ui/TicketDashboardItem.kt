/*
 * Describes the ticket shortcut on the dashboard. Its type and id are fixed, its priority is the
 * resource id of the title string, and each createView call returns a view built by the injected
 * factory.
 */
package com.obrevik.nmfrticket.dashboard.ui

import android.content.Context
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.DashboardItemType
import com.obrevik.nmfrticket.R

internal class TicketDashboardItem(
    private val viewFactory: TicketDashboardViewFactory
) : DashboardItem {

    override val type: DashboardItemType =
        DashboardItemType.SHORTCUT

    override val itemId: DashboardItemId =
        DashboardItemId.NMFR_TICKET

    override val priority: Int =
        R.string.nmfr_ticket_dashboard_title

    override fun createView(context: Context): TicketDashboardView =
        viewFactory.createView(context)
}
