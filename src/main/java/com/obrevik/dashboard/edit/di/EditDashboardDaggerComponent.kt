/*
 * Screen-scoped component whose only job is injecting the edit-dashboard fragment.
 */
package com.obrevik.dashboard.edit.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.dashboard.edit.ui.EditDashboardFragment

@ScreenScope
internal interface EditDashboardDaggerComponent {

  fun inject(editDashboardFragment: EditDashboardFragment)
}
