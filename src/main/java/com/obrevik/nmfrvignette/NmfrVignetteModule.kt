/*
 * Wires the vignette feature into the host app: the constructor builds a Dagger component from two
 * modules fed with the passed services, navigators and configuration, then injects itself into it.
 * The host later calls onCreate, which publishes this object through the companion's instance so
 * other code can reach the component; isInitialized lets callers check that first. getRoutes maps
 * each route string to a factory that creates a screen fragment, and moduleMenuItems exposes the
 * configured menu entry if there is one.
 */
package com.obrevik.nmfrvignette

import androidx.annotation.Keep
import com.obrevik.billing.BillingModule
import com.obrevik.common.Module
import com.obrevik.common.MenuItem
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrvignette.di.DaggerNmfrVignetteModuleDaggerComponent
import com.obrevik.nmfrvignette.di.NmfrVignetteModuleDaggerComponent
import com.obrevik.nmfrvignette.di.NmfrVignetteModuleDaggerModule
import com.obrevik.nmfrvignette.di.NmfrVignetteModuleRetrofitDaggerModule
import com.obrevik.nmfrvignette.details.ui.NmfrVignetteDetailsFragment
import com.obrevik.nmfrvignette.invalidvignettelist.ui.NmfrInvalidVignetteListFragment
import com.obrevik.nmfrvignette.payment.ui.NmfrVignettePaymentFragment
import com.obrevik.nmfrvignette.successfulpurchase.ui.VignetteSuccessfulPurchaseFragment
import com.obrevik.nmfrvignette.summary.ui.NmfrVignettePurchaseSummaryFragment
import com.obrevik.nmfrvignette.unsuccessfulpurchase.ui.NmfrVignetteUnsuccessfulPurchaseFragment
import com.obrevik.nmfrvignette.vignettestart.ui.VignetteStartFragment
import com.obrevik.nmfrvignette.vignettetypelist.ui.NmfrVignetteTypeListFragment
import okhttp3.OkHttpClient

@Keep
class NmfrVignetteModule(
    okHttpClient: OkHttpClient,
    private val configuration: ModuleConfiguration,
    billingConfiguration: BillingModule.ModuleConfiguration,
    userService: UserService,
    userModuleNavigator: UserModuleNavigator,
    vignetteModuleNavigator: NmfrVignetteModuleNavigator,
    billingModule: BillingModule,
    billingModuleNavigator: BillingModuleNavigator,
    vehicleModuleNavigator: NmfrVehicleModuleNavigator,
    vehicleService: NmfrVehicleService,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Module {
    override val tag = NmfrVignetteModule::class.java.simpleName

    /**
     * Built in the property initializer, which runs before the init block, so the component
     * already exists when inject runs; the vignette Dagger module gets the billing service taken
     * from billingModule, while the Retrofit module gets only the user service, configuration and
     * HTTP client.
     */
    internal val component: NmfrVignetteModuleDaggerComponent =
        DaggerNmfrVignetteModuleDaggerComponent.builder()
            .setVignetteModule(
                NmfrVignetteModuleDaggerModule(
                    userService = userService,
                    userModuleNavigator = userModuleNavigator,
                    configuration = configuration,
                    billingConfiguration = billingConfiguration,
                    vignetteModuleNavigator = vignetteModuleNavigator,
                    billingService = billingModule.billingService,
                    billingModuleNavigator = billingModuleNavigator,
                    vehicleModuleNavigator = vehicleModuleNavigator,
                    vehicleService = vehicleService,
                    tabbedFrameModuleNavigator = tabbedFrameModuleNavigator
                )
            )
            .setRetrofitModule(
                NmfrVignetteModuleRetrofitDaggerModule(
                    userService = userService,
                    configuration = configuration,
                    okHttpClient = okHttpClient
                )
            )
            .build()

    init {
        // Runs during construction, so injection is done before onCreate or any route factory is
        // used.
        component.inject(this)
    }

    override fun onCreate() {
        // Set only here, not in the constructor, so instance stays unset until the host calls
        // onCreate.
        instance = this
    }

    override val moduleMenuItems: List<MenuItem>
        get() = listOfNotNull(configuration.menuItem)

    /**
     * Each value is a lambda, so a new fragment is created every time a route is opened instead of
     * one shared instance; the keys must match the strings the navigator dispatches.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> =
        mapOf(
            "/vignette/start" to {
                VignetteStartFragment()
            },
            "/vignette/type" to {
                NmfrVignetteTypeListFragment()
            },
            "/vignette/summary" to {
                NmfrVignettePurchaseSummaryFragment()
            },
            "/vignette/payment" to {
                NmfrVignettePaymentFragment()
            },
            "/vignette/failedpayment" to {
                NmfrVignetteUnsuccessfulPurchaseFragment()
            },
            "/vignette/successfulpayment" to {
                VignetteSuccessfulPurchaseFragment()
            },
            "/vignette/details" to {
                NmfrVignetteDetailsFragment()
            },
            "vignette/invalid" to {
                NmfrInvalidVignetteListFragment()
            }
        )

    /**
     * Supplied by the host and passed to both Dagger modules; a null menuItem adds no menu entry.
     */
    interface ModuleConfiguration {
        val serverBaseUrl: String
        val frontendBaseUrl: String
        val menuItem: MenuItem?
    }

    companion object {
        lateinit var instance: NmfrVignetteModule

        /**
         * Reading instance before onCreate throws UninitializedPropertyAccessException, so callers
         * can check here first.
         */
        fun isInitialized(): Boolean = ::instance.isInitialized
    }
}
