/*
 * Registers the dashboard feature with the host app. It exposes an optional menu item, maps two
 * route strings to fragment factories, and builds the Dagger component from the constructor
 * arguments. onCreate stores the module in a companion singleton, so getInstance works only after
 * onCreate has run; isInitialized lets callers check this first.
 */
package com.obrevik.dashboard

import android.content.Context
import androidx.annotation.Keep
import com.obrevik.common.Dashboard
import com.obrevik.common.DashboardItemId
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.DashboardModuleNavigator
import com.obrevik.dashboard.dashboard.ui.DashboardFragment
import com.obrevik.dashboard.di.DaggerDashboardModuleDaggerComponent
import com.obrevik.dashboard.di.DashboardConfigDaggerModule
import com.obrevik.dashboard.di.DashboardModuleDaggerComponent
import com.obrevik.dashboard.di.DashboardModuleDaggerModule
import com.obrevik.dashboard.edit.ui.EditDashboardFragment

@Keep
class DashboardModule(
    dashboard: Dashboard,
    applicationContext: Context,
    private val configuration: ModuleConfiguration,
    dashboardModuleNavigator: DashboardModuleNavigator
) : Module {

    /**
     * The presenter uses availableItemIds and defaultItemIds to filter and order dashboard items.
     * isEditDashboardEnabled decides whether a saved order is used instead of the defaults.
     */
    interface ModuleConfiguration {
        val availableItemIds: List<DashboardItemId>
        val defaultItemIds: List<DashboardItemId>
        val isEditDashboardEnabled: Boolean
        val menuItem: MenuItem?
    }

    /**
     * Gives an empty list when no menuItem is configured, otherwise a single entry.
     */
    override val moduleMenuItems: List<MenuItem>
        get() = listOfNotNull(configuration.menuItem)

    /**
     * Each route maps to a factory lambda, so a new fragment is created on every call.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> = mapOf(
        "/dashboard" to { DashboardFragment() },
        "/dashboard/edit" to { EditDashboardFragment() }
    )

    /**
     * Built eagerly during construction, so the component exists before onCreate runs.
     */
    internal val component: DashboardModuleDaggerComponent =
        DaggerDashboardModuleDaggerComponent.builder()
            .dashboardConfigDaggerModule(
                DashboardConfigDaggerModule(configuration)
            )
            .dashboardModuleDaggerModule(
                DashboardModuleDaggerModule(
                    dashboard,
                    applicationContext,
                    dashboardModuleNavigator
                )
            )
            .build()

    override val tag: String = javaClass.simpleName

    override fun onCreate() {
        instance = this
    }

    companion object {

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate.
         */
        fun getInstance(): DashboardModule = instance

        fun isInitialized() = ::instance.isInitialized

        private lateinit var instance: DashboardModule
    }
}
