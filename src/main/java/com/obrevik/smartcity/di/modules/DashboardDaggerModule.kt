/*
 * Creates a Dashboard by reflectively calling the no-argument constructor of
 * BehaviorSubjectDashboard, and returns null if the lookup or the construction throws.
 */
package com.obrevik.smartcity.di.modules

import com.obrevik.common.Dashboard
import com.obrevik.dashboard.BehaviorSubjectDashboard

object DashboardDaggerModule {
    @JvmStatic
    fun provideDashboard(): Dashboard? {
         var dashboard: Dashboard? = null

        try {
            val dashboardClass = BehaviorSubjectDashboard::class.java
            dashboard = dashboardClass.getConstructor().newInstance()
        } catch (e: Exception) {
        }

        return dashboard
    }
}
