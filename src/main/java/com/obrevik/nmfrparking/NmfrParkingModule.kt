/*
 * Plugs the parking feature into the host app as a Module. The constructor builds one Dagger
 * component from the services, navigators and configuration it is given. getRoutes maps path
 * strings to fragment factories. onCreate must run before the rest is used: it publishes the
 * static instance, injects the presenter, adds a dashboard item, creates the notification channel
 * and subscribes to active-parking state. Each state the presenter emits is delivered on the
 * Android main thread and passed to ParkingNotificationScheduler.
 */
package com.obrevik.nmfrparking

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import com.obrevik.billing.BillingModule
import com.obrevik.common.Dashboard
import com.obrevik.common.MenuItem
import com.obrevik.common.NotificationChannelCreator
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrparking.di.DaggerNmfrParkingModuleDaggerComponent
import com.obrevik.nmfrparking.di.NmfrParkingModuleDaggerComponent
import com.obrevik.nmfrparking.di.NmfrParkingModuleDaggerModule
import com.obrevik.nmfrparking.di.NmfrParkingModuleRetrofitDaggerModule
import com.obrevik.nmfrparking.notification.ParkingNotificationScheduler
import com.obrevik.nmfrparking.parkingdetails.ui.ParkingDetailsFragment
import com.obrevik.nmfrparking.parkinglist.ui.ParkingListContainerFragment
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter
import com.obrevik.nmfrparking.parkingstart.ui.ParkingStartFragment
import com.obrevik.nmfrparking.parkingsuccessfulstart.ui.ParkingSuccessfulStartFragment
import com.obrevik.nmfrparking.parkingsuccessfulstop.ui.ParkingSuccessfulStopFragment
import com.obrevik.nmfrparking.parkingsummary.ui.ParkingSummaryFragment
import com.obrevik.nmfrparking.paymentfailed.ui.PaymentFailedFragment
import com.obrevik.nmfrparking.payment.ui.PaymentFragment
import com.obrevik.nmfrparking.zonelist.ui.ZoneListFragment
import com.obrevik.common.Module
import javax.inject.Inject
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

@Keep
class NmfrParkingModule(
    private val context: Context,
    okHttpClient: OkHttpClient,
    private val configuration: ModuleConfiguration,
    billingConfiguration: BillingModule.ModuleConfiguration,
    userService: UserService,
    private val dashboard: Dashboard?,
    vehicleService: NmfrVehicleService,
    billingModule: BillingModule,
    userModuleNavigator: UserModuleNavigator,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    vehicleModuleNavigator: NmfrVehicleModuleNavigator,
    parkingModuleNavigator: NmfrParkingModuleNavigator,
    billingModuleNavigator: BillingModuleNavigator,
) : Module {
    /**
     * Settings the host supplies to the module; a null menuItem means the module contributes no
     * menu entry.
     */
    interface ModuleConfiguration {
        val menuItem: MenuItem?
        val serverBaseUrl: String
        val frontendBaseUrl: String
        val defaultZoom: Float
        val defaultLat: Double
        val defaultLng: Double
        val defaultCity: String
        val polygonPaddingPreference: Int
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: NmfrParkingModule

        /**
         * Lets callers check for the instance before reading it, because reading the lateinit
         * property before onCreate throws UninitializedPropertyAccessException.
         */
        fun isInitialized(): Boolean {
            return this::instance.isInitialized
        }

        /** The names ParkingDetailsFragment reads: [isInitialized] and [instance]. */
        val enabled: Boolean get() = isInitialized()
        /**
         * Returns the same object as instance and throws in the same way if onCreate has not run
         * yet.
         */
        val INSTANCE: NmfrParkingModule get() = instance
    }

    /**
     * Set by component.inject in onCreate, so reading it before then throws.
     */
    @Inject
    lateinit var presenter: ActiveParkingIndicatorPresenter
    /**
     * Assigned once in init, so it exists before onCreate needs it for injection and the dashboard
     * item.
     */
    val component: NmfrParkingModuleDaggerComponent

    /**
     * Holds the state subscription made in onCreate so that finalize can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * Evaluates to "NmfrParkingModule".
     */
    override val tag: String = NmfrParkingModule::class.java.simpleName

    /**
     * Two Dagger modules feed the component: one takes the user, vehicle and billing services and
     * the navigators, the other takes the OkHttpClient and configuration. Only billingService is
     * taken from billingModule.
     */
    init {
        component =
            DaggerNmfrParkingModuleDaggerComponent.builder()
                .nmfrParkingModuleDaggerModule(
                    NmfrParkingModuleDaggerModule(
                        context,
                        userService,
                        userModuleNavigator,
                        configuration,
                        billingConfiguration,
                        vehicleService,
                        tabbedFrameModuleNavigator,
                        vehicleModuleNavigator,
                        parkingModuleNavigator,
                        billingModule.billingService,
                        billingModuleNavigator,
                    )
                )
                .nmfrParkingModuleRetrofitDaggerModule(
                    NmfrParkingModuleRetrofitDaggerModule(
                        context,
                        userService,
                        configuration,
                        okHttpClient,
                    )
                )
                .build()
    }

    /**
     * Each value is a lambda, so every lookup creates a new fragment. The keys must match,
     * character for character, the paths RouterDispatcherNmfrParkingModuleNavigator dispatches.
     */
    override fun getRoutes(): Map<String, (() -> ScreenFragment)> {
            return mapOf(
                "/parking/start" to { ParkingStartFragment() },
                "/parking/start/zone" to { ZoneListFragment() },
                "/parking/lists" to { ParkingListContainerFragment() },
                "/parking/successful-parking-start" to { ParkingSuccessfulStartFragment() },
                "/parking/successful-parking-stop" to { ParkingSuccessfulStopFragment() },
                "/parking/summary" to { ParkingSummaryFragment() },
                "parking/payment-failed" to { PaymentFailedFragment() },
                "/parking/payment" to { PaymentFragment() },
                "/parking/details" to { ParkingDetailsFragment() },
            )
        }

    override val moduleMenuItems: List<MenuItem>
        get() {
            // listOfNotNull gives an empty list when menuItem is null and a one-item list
            // otherwise.
            return listOfNotNull(configuration.menuItem)
        }

    override fun onCreate() {
        // The instance is published first, so code reached during injection and the subscription
        // below can already read it.
        instance = this

        component.inject(this)
        // With no dashboard, the safe call skips adding the parking item.
        dashboard?.add(component.parkingDashboardComponent.dashboardItem)

        // Notifications posted on this channel must use this same id. The channel name and
        // description come from string resources.
        NotificationChannelCreator.createChannel(
            context,
            "PARKING_NOTIFICATION_CHANNEL_ID",
            context.getString(R.string.menuItemNmfrParking),
            context.getString(R.string.active_parking),
        )

        // The subscription is made before presenter.onCreate() is called. observeOn moves each
        // UiModel to the main thread before handleActiveParking runs.
        disposable = presenter.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uiModel ->
                handleActiveParking(uiModel)
            }

        presenter.onCreate()
    }

    /**
     * For an active parking it calls findScheduledWork and then schedules notifications for
     * uiModel.parkingList. With no active parking it only calls findScheduledWork. Any other
     * UiModel is ignored.
     */
    private fun handleActiveParking(uiModel: ActiveParkingIndicatorPresenter.UiModel) {
        when (uiModel) {
            is ActiveParkingIndicatorPresenter.UiModel.ActiveParkingAvailable -> {
                ParkingNotificationScheduler.findScheduledWork(context)
                ParkingNotificationScheduler.scheduleNotifications(uiModel.parkingList, context)
            }
            is ActiveParkingIndicatorPresenter.UiModel.ActiveParkingNotAvailable -> {
                ParkingNotificationScheduler.findScheduledWork(context)
            }
            else -> {}
        }
    }

    /**
     * Runs only when the garbage collector reclaims the module, and the JVM does not promise when
     * that happens.
     */
    protected fun finalize() {
        disposable?.dispose()
    }
}
