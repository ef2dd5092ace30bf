/*
 * Builds a new TicketDashboardView on every call, and every view it builds shares the single
 * presenter this factory holds.
 */
package com.obrevik.nmfrticket.dashboard.ui

import android.content.Context
import com.obrevik.nmfrticket.dashboard.presentation.TicketDashboardPresenter

internal class TicketDashboardViewFactory(
    private val presenter: TicketDashboardPresenter
) {

    fun createView(context: Context): TicketDashboardView =
        TicketDashboardView(
            context,
            presenter
        )
}
