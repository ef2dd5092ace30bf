/*
 * Wires up the vehicle feature and exposes it to the host app. The constructor builds the Dagger
 * component from the configuration, user service, HTTP client and navigators, then injects the
 * vehicle service into this object. The host reads routes, menu items and the vehicle service from
 * it. onCreate publishes the object as the static instance, so code reading instance should check
 * isInitialized first, because a read before onCreate throws UninitializedPropertyAccessException.
 */
package com.obrevik.nmfrvehicle

import androidx.annotation.Keep
import com.obrevik.common.Module
import com.obrevik.common.MenuItem
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.model.NmfrVehicleModuleBase
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrvehicle.di.DaggerNmfrVehicleModuleDaggerComponent
import com.obrevik.nmfrvehicle.di.NmfrVehicleConfigDaggerModule
import com.obrevik.nmfrvehicle.di.NmfrVehicleModuleDaggerComponent
import com.obrevik.nmfrvehicle.di.NmfrVehicleModuleDaggerModule
import com.obrevik.nmfrvehicle.di.NmfrVehicleModuleRetrofitDaggerModule
import com.obrevik.nmfrvehicle.vehicledetails.ui.NmfrVehicleDetailsFragment
import com.obrevik.nmfrvehicle.vehiclelist.ui.NmfrVehicleListFragment
import javax.inject.Inject
import okhttp3.OkHttpClient

@Keep
class NmfrVehicleModule(
    userService: UserService,
    okHttpClient: OkHttpClient,
    private val configuration: ModuleConfiguration,
    nmfrVehicleModuleNavigator: NmfrVehicleModuleNavigator,
    userModuleNavigator: UserModuleNavigator
) : Module, NmfrVehicleModuleBase {

    /**
     * For this class the tag resolves to "NmfrVehicleModule".
     */
    override val tag: String = NmfrVehicleModule::class.java.simpleName
    internal val component: NmfrVehicleModuleDaggerComponent

    /**
     * Set by component.inject(this) in init. Reading it before injection throws, so vehicleService
     * is only usable after construction completes.
     */
    @Inject
    internal lateinit var injectedVehicleService: NmfrVehicleService

    init {
        // The component is assigned before inject is called, because injection goes through it.
        // Passing this to the vehicle Dagger module lets the graph provide this same module
        // instance.
        component = DaggerNmfrVehicleModuleDaggerComponent
            .builder()
            .configModule(NmfrVehicleConfigDaggerModule(configuration))
            .vehicleModule(
                NmfrVehicleModuleDaggerModule(
                    userService,
                    userModuleNavigator,
                    this,
                    nmfrVehicleModuleNavigator
                )
            )
            .retrofitModule(
                NmfrVehicleModuleRetrofitDaggerModule(
                    userService,
                    configuration,
                    okHttpClient
                )
            ).build()

        component.inject(this)
    }

    override fun onCreate() {
        instance = this
    }

    /**
     * Each value is a factory, so every navigation to a route creates a new fragment.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> = mapOf(
        "/nmfrvehicle" to { NmfrVehicleListFragment() },
        "/nmfrvehicle/details" to { NmfrVehicleDetailsFragment() }
    )

    /**
     * A null configured menu item yields an empty list.
     */
    override val moduleMenuItems: List<MenuItem> get() = listOfNotNull(configuration.menuItem)

    override val vehicleService: NmfrVehicleService get() = injectedVehicleService

    /**
     * The configuration is passed both to the config Dagger module and to the Retrofit Dagger
     * module.
     */
    interface ModuleConfiguration {
        val menuItem: MenuItem?
        val serverBaseUrl: String
        val defaultCountry: String
    }

    companion object {
        lateinit var instance: NmfrVehicleModule

        /**
         * Uses the lateinit property reference's isInitialized to check instance without
         * triggering the exception.
         */
        val isInitialized: Boolean
            get() = Companion::instance.isInitialized
    }
}
