/*
 * Screen-scoped entry point through which a DashboardFragment receives its dependencies.
 */
package com.obrevik.dashboard.dashboard.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.dashboard.dashboard.ui.DashboardFragment

@ScreenScope
internal interface DashboardDaggerComponent {

    fun inject(dashboardFragment: DashboardFragment)
}
