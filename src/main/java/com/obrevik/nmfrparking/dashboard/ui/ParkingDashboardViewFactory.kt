/*
 * Builds parking dashboard views and gives each one the single presenter this factory was
 * constructed with.
 */
package com.obrevik.nmfrparking.dashboard.ui

import android.content.Context
import com.obrevik.nmfrparking.dashboard.presentation.ParkingDashboardPresenter

class ParkingDashboardViewFactory internal constructor(
    private val presenter: ParkingDashboardPresenter
) {

    fun createView(context: Context): ParkingDashboardView {
        return ParkingDashboardView(context, presenter)
    }
}
