/*
 * Holds the dashboard, application context and navigator passed in at construction, and its
 * getters return each of them unchanged.
 */
package com.obrevik.dashboard.di

import android.content.Context
import com.obrevik.common.Dashboard
import com.obrevik.common.navigation.DashboardModuleNavigator
import com.obrevik.dashboard.domain.DashboardItemOrderRepository
import com.obrevik.dashboard.domain.PreferenceDashboardItemOrderRepository

internal class DashboardModuleDaggerModule(
  private val dashboard: Dashboard,
  private val applicationContext: Context,
  private val dashboardModuleNavigator: DashboardModuleNavigator
) {

  fun getDashboard() = dashboard

  fun getApplicationContext() = applicationContext

  fun getDashboardModuleNavigator() = dashboardModuleNavigator

  /**
   * Any request for the order repository interface is answered with the SharedPreferences-backed
   * implementation passed in here.
   */
  fun provideDashboardItemOrderRepository(
    preferenceDashboardItemOrderRepository: PreferenceDashboardItemOrderRepository
  ): DashboardItemOrderRepository = preferenceDashboardItemOrderRepository
}
