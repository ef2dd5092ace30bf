/*
 * Exposes the parking dashboard item built by this object graph.
 */
package com.obrevik.nmfrparking.dashboard.di

import com.obrevik.nmfrparking.dashboard.ui.ParkingDashboardItem

interface ParkingDashboardDaggerComponent {

    val dashboardItem: ParkingDashboardItem
}
