/*
 * Wires the billing feature into the host app. It builds a Dagger component from the given
 * services, navigators and configuration, and that component injects the billing service back into
 * this module during construction. It registers four route paths that each create a new fragment.
 * On onCreate the module publishes itself as the companion instance and adds a dashboard item when
 * a dashboard was given, so isInitialized reports whether onCreate has run.
 */
package com.obrevik.billing

import android.content.Context
import androidx.annotation.Keep
import com.obrevik.billing.billingdetails.ui.BillingDetailsFragment
import com.obrevik.billing.billinglist.ui.BillingListFragment
import com.obrevik.billing.billingqr.ui.BillingQRFragment
import com.obrevik.billing.billingscan.ui.BillingScannerFragment
import com.obrevik.billing.di.BillingConfigDaggerModule
import com.obrevik.billing.di.BillingModuleDaggerComponent
import com.obrevik.billing.di.BillingModuleDaggerModule
import com.obrevik.billing.di.BillingModuleRetrofitDaggerModule
import com.obrevik.billing.di.DaggerBillingModuleDaggerComponent
import com.obrevik.billing.network.BillingService
import com.obrevik.common.Dashboard
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import javax.inject.Inject
import okhttp3.OkHttpClient

@Keep
class BillingModule(
    userService: UserService,
    okHttpClient: OkHttpClient,
    applicationContext: Context,
    private val dashboard: Dashboard?,
    configuration: BillingModule.ModuleConfiguration,
    billingModuleNavigator: BillingModuleNavigator,
    userModuleNavigator: UserModuleNavigator,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Module {

    override val tag = BillingModule::class.java.simpleName

    /**
     * Built in a property initializer, so it exists before the init block below runs; the module
     * hands itself to the Dagger module while it is still being constructed.
     */
    val component: BillingModuleDaggerComponent = DaggerBillingModuleDaggerComponent
        .builder()
        .configModule(BillingConfigDaggerModule(configuration = configuration))
        .moduleDaggerModule(BillingModuleDaggerModule(
            userService = userService,
            billingModule = this,
            billingModuleNavigator = billingModuleNavigator,
            userModuleNavigator    = userModuleNavigator,
            tabbedFrameModuleNavigator = tabbedFrameModuleNavigator
          )
        )
        .retrofitModule(BillingModuleRetrofitDaggerModule(
            applicationContext = applicationContext, userService = userService, okHttpClient = okHttpClient,
            configuration = configuration
        ))
        .build()

    init {
        // Injection runs during construction, so injectedBillingService is already set when any
        // caller first reads billingService.
        @Suppress("LeakingThis")
        component.inject(this)
    }

    @Inject
    internal lateinit var injectedBillingService: BillingService

    /**
     * Reading this before injection would throw UninitializedPropertyAccessException, as with any
     * lateinit property.
     */
    val billingService: BillingService
        get() = injectedBillingService

    override val moduleMenuItems: List<MenuItem>
        get() = emptyList()

    /**
     * Each lambda builds a new fragment on every call; RouterDispatcherBillingModuleNavigator
     * dispatches to these same path strings.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment>
        = mapOf(
            "/billing" to { BillingListFragment() },
            "/billing/details" to { BillingDetailsFragment() },
            "/billing/qr" to { BillingQRFragment() },
            "/billing/scan_billing_info_qr_code" to { BillingScannerFragment() },
        )

    override fun onCreate() {
        // The companion instance is set only here, so before onCreate, isInitialized returns false
        // and reading instance throws.
        instance = this
        // Nothing is added when no dashboard was passed to the constructor.
        dashboard?.add(component.getDashboardDaggerComponent().getDashboardItem())
    }

    interface ModuleConfiguration {
        fun isEnabled(): Boolean
        val defaultCountry: String
        val serverBaseUrl: String
    }

    companion object {
        lateinit var instance: BillingModule

        fun isInitialized(): Boolean
            = this::instance.isInitialized
    }
}
