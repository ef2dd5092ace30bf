/*
 * Declares accessors for the dashboard screen's component and the edit-dashboard screen's
 * component.
 */
package com.obrevik.dashboard.di

import com.obrevik.dashboard.dashboard.di.DashboardDaggerComponent
import com.obrevik.dashboard.edit.di.EditDashboardDaggerComponent

internal interface DashboardModuleDaggerComponent {

  fun dashboardComponent(): DashboardDaggerComponent

  fun editDashboard(): EditDashboardDaggerComponent
}
