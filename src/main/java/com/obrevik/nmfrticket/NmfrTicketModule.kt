/*
 * Plugs the ticket feature into the host app. The constructor builds a Dagger component from a
 * ticket module and a Retrofit module. Context, user service and configuration go to both, and
 * only the billing service is taken from `billingModule`. The host reads the optional menu item
 * and the route table, which maps paths to fragment factories. `onCreate` must run before any code
 * reads `instance`, because only it publishes the module to its companion and adds the ticket
 * dashboard item.
 */
package com.obrevik.nmfrticket

import android.content.Context
import androidx.annotation.Keep
import com.obrevik.billing.BillingModule
import com.obrevik.common.Dashboard
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.nmfrticket.di.DaggerNmfrTicketModuleDaggerComponent
import com.obrevik.nmfrticket.di.NmfrTicketModuleDaggerComponent
import com.obrevik.nmfrticket.di.NmfrTicketModuleDaggerModule
import com.obrevik.nmfrticket.di.NmfrTicketModuleRetrofitDaggerModule
import com.obrevik.nmfrticket.ticketlist.ui.TicketStartFragment
import com.obrevik.nmfrticket.purchasedproductdetails.ui.PurchasedProductDetailsFragment
import com.obrevik.nmfrticket.refund.ui.TicketRefundFragment
import com.obrevik.nmfrticket.validationscanner.ui.ValidationScannerFragment
import com.obrevik.nmfrticket.producttypelist.ui.ProductTypeListFragment
import com.obrevik.nmfrticket.productlist.ui.ProductListFragment
import com.obrevik.nmfrticket.productlist.ui.ProductSubListFragment
import com.obrevik.nmfrticket.productownerlist.ui.ProductOwnerListFragment
import com.obrevik.nmfrticket.purchaseprepare.ui.PurchasePrepareFragment
import com.obrevik.nmfrticket.purchasesummary.ui.PurchaseSummaryFragment
import com.obrevik.nmfrticket.payment.ui.PaymentFragment
import com.obrevik.nmfrticket.purchaseresult.ui.SuccessfulPurchaseFragment
import com.obrevik.nmfrticket.purchaseresult.ui.UnsuccessfulPurchaseFragment
import com.obrevik.nmfrticket.metrostationlist.ui.MetroStationListFragment
import com.obrevik.nmfrticket.secret.ui.SecretFragment
import okhttp3.OkHttpClient

@Keep
/**
 * [Module] implementation for the Ticket module
 */
class NmfrTicketModule(
    context: Context,
    okHttpClient: OkHttpClient,
    private val configuration: ModuleConfiguration,
    billingConfiguration: BillingModule.ModuleConfiguration,
    userService: UserService,
    private val dashboard: Dashboard?,
    userModuleNavigator: UserModuleNavigator,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    ticketModuleNavigator: NmfrTicketModuleNavigator,
    billingModule: BillingModule,
    billingModuleNavigator: BillingModuleNavigator,
) : Module {
    /**
     * Holds the module-wide singleton that `onCreate` assigns.
     */
    companion object {
        /**
         * The singleton instance of the module
         * This object is accessible only from within this module
         */
        internal lateinit var instance: NmfrTicketModule

        /**
         * Reading an unassigned `lateinit` throws `UninitializedPropertyAccessException`, so
         * callers can check here first.
         */
        fun isInitialized(): Boolean = ::instance.isInitialized
    }

    override val tag: String = javaClass.simpleName
    /**
     * Built eagerly during construction, so every dependency is fixed when the module is created,
     * not when `onCreate` runs.
     */
    internal val component: NmfrTicketModuleDaggerComponent =
        DaggerNmfrTicketModuleDaggerComponent
            .builder()
            .withTicketModule(
                NmfrTicketModuleDaggerModule(
                    context,
                    userService,
                    userModuleNavigator,
                    configuration,
                    billingConfiguration,
                    tabbedFrameModuleNavigator,
                    ticketModuleNavigator,
                    billingModule.billingService,
                    billingModuleNavigator,
                ),
            ).withRetrofitModule(
                NmfrTicketModuleRetrofitDaggerModule(
                    context,
                    userService,
                    configuration,
                    okHttpClient,
                ),
            ).build()

    /**
     * Recomputed on each read: an empty list when `configuration.menuItem` is null, otherwise a
     * single entry.
     */
    override val moduleMenuItems: List<MenuItem>
        get() =
            listOfNotNull(
                configuration.menuItem,
            )

    /**
     * Each value is a lambda, so every navigation to a path creates a fresh fragment instead of
     * reusing one. Each call also builds a new map. Keys must stay distinct, since `mapOf` keeps
     * only the last value for a repeated key.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> =
            mapOf(
                "/nmfr_ticket" to { TicketStartFragment() },
                "/ticket/details" to { PurchasedProductDetailsFragment() },
                "/purchase/refund" to { TicketRefundFragment() },
                "/ticket/scanner" to { ValidationScannerFragment() },
                "/ticket/producttypes" to { ProductTypeListFragment() },
                "/ticket/products" to { ProductListFragment() },
                "/ticket/products_sub" to { ProductSubListFragment() },
                "/city/lists" to { ProductOwnerListFragment() },
                "/purchase/prepare" to { PurchasePrepareFragment() },
                "/purchase/summary" to { PurchaseSummaryFragment() },
                "/ticket/payment" to { PaymentFragment() },
                "/purchase/successful" to { SuccessfulPurchaseFragment() },
                "/purchase/unsuccessful" to { UnsuccessfulPurchaseFragment() },
                "/ticket/metrostation" to { MetroStationListFragment() },
                "/ticket/secret_screen" to { SecretFragment() },
            )

    /**
     * Assigning `instance` here rather than in the constructor keeps `isInitialized()` false until
     * the host calls `onCreate`. With a null dashboard no item is added. Each extra call adds
     * another dashboard item.
     */
    override fun onCreate() {
        instance = this
        dashboard?.add(component.ticketDashboardComponent().dashboardItem())
    }

    /**
     * A configuration object to parameterize the modules behavior
     */
    interface ModuleConfiguration {
        /**
         * Null leaves the module without a menu entry, because `moduleMenuItems` filters it out.
         */
        val menuItem: MenuItem?
        val serverBaseUrl: String
        val frontendBaseUrl: String
        val highlightedProductOwner: List<Pair<String, String>>
    }
}
