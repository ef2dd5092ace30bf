/*
 * Plugs the traffic map into the app's module system. Construction builds a Dagger component from
 * this module and its configuration, onCreate publishes the instance in a static slot, and screens
 * reach the component through that slot.
 */
package com.obrevik.traffic

import androidx.annotation.Keep
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.traffic.di.DaggerTrafficModuleDaggerComponent
import com.obrevik.traffic.di.TrafficModuleDaggerComponent
import com.obrevik.traffic.di.TrafficModuleDaggerModule
import com.obrevik.traffic.map.ui.TrafficMapFragment

@Keep
class TrafficModule(private val configuration: ModuleConfiguration) : Module {

    interface ModuleConfiguration {
        val menuItem: MenuItem?
        val defaultLat: Double
        val defaultLng: Double
        val defaultZoom: Float
    }

    companion object {
        /**
         * Set only by onCreate; requireInstance throws UninitializedPropertyAccessException if
         * called before then.
         */
        private lateinit var instance: TrafficModule

        internal fun requireInstance() = instance

        fun isInitialized() = ::instance.isInitialized
    }

    internal val component: TrafficModuleDaggerComponent = DaggerTrafficModuleDaggerComponent.builder()
        .trafficModuleDaggerModule(TrafficModuleDaggerModule(this, configuration))
        .build()

    /**
     * Each call of the factory creates a new fragment for the "/traffic" path, which is the same
     * path RouterDispatcherTrafficModuleNavigator dispatches.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> = mapOf("/traffic" to { TrafficMapFragment() })

    override fun onCreate() {
        instance = this
    }

    override val tag: String get() = TrafficModule::class.java.simpleName

    /**
     * Empty when no menu item is configured.
     */
    override val moduleMenuItems get() = listOfNotNull(configuration.menuItem)
}
