/*
 * Turns dashboard navigation requests into Router calls, using the same route strings that
 * DashboardModule registers. The editDashboard and dashboard methods reset the stack,
 * dashboardRefreshed goes back until the dashboard, and dashboardOnly dispatches it plainly.
 */
package com.obrevik.dashboard

import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.DashboardModuleNavigator

@Keep
internal class RouterDispatcherDashboardModuleNavigator(
    private val router: Router
) : DashboardModuleNavigator {

    override fun editDashboard() {
        router.dispatchResetStack("/dashboard/edit")
    }

    fun dashboard() {
        router.dispatchResetStack("/dashboard")
    }

    fun dashboardRefreshed() {
        router.dispatchBackUntil("/dashboard")
    }

    fun dashboardOnly() {
        router.dispatch("/dashboard")
    }

    override fun back() {
        router.navigateBack()
    }
}
