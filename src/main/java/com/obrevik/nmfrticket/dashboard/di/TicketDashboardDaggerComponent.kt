/*
 * Exposes the ticket dashboard item from a dependency graph to code outside it.
 */
package com.obrevik.nmfrticket.dashboard.di

import com.obrevik.nmfrticket.dashboard.ui.TicketDashboardItem

internal interface TicketDashboardDaggerComponent {

    fun dashboardItem(): TicketDashboardItem
}
