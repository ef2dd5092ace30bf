/*
 * Registers parking as a shortcut item on the dashboard and builds its view through the injected
 * factory, so every view it creates gets the one presenter that factory holds.
 */
package com.obrevik.nmfrparking.dashboard.ui

import android.content.Context
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemId
import com.obrevik.common.DashboardItemType
import com.obrevik.nmfrparking.R

class ParkingDashboardItem internal constructor(
    private val viewFactory: ParkingDashboardViewFactory
) : DashboardItem {

    override val itemId = DashboardItemId.NMFR_PARKING
    override val type = DashboardItemType.SHORTCUT
    /**
     * The priority is a string resource id, the same one the view shows as its label.
     */
    override val priority = R.string.parking_title

    override fun createView(context: Context): ParkingDashboardView {
        return viewFactory.createView(context)
    }
}
