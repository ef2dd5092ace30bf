/*
 * Supplies the parking module's bindings to Dagger. The constructor keeps values that come from
 * outside the module as properties: context, user and billing services, configurations, and
 * navigators for other modules. The two provider methods bind the repository and interactor
 * interfaces to their concrete classes, so code that asks for an interface gets the implementation
 * Dagger builds.
 */
package com.obrevik.nmfrparking.di

import android.content.Context
import com.obrevik.billing.BillingModule
import com.obrevik.billing.network.BillingService
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository
import com.obrevik.nmfrparking.domain.PreferenceNmfrDailyTicketRepository
import com.obrevik.nmfrparking.parkingstart.domain.DefaultNmfrParkingStartInteractor
import com.obrevik.nmfrparking.parkingstart.domain.NmfrParkingStartInteractor
import dagger.Module
import dagger.Provides

/**
 * The constructor takes arguments, so Dagger cannot create this module itself; an instance must be
 * handed to the component when it is built.
 */
@Module
class NmfrParkingModuleDaggerModule(
    val context: Context,
    val userService: UserService,
    val userModuleNavigator: UserModuleNavigator,
    val configuration: NmfrParkingModule.ModuleConfiguration,
    val billingConfiguration: BillingModule.ModuleConfiguration,
    val vehicleService: NmfrVehicleService,
    val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    val vehicleModuleNavigator: NmfrVehicleModuleNavigator,
    val parkingModuleNavigator: NmfrParkingModuleNavigator,
    val billingService: BillingService,
    val billingModuleNavigator: BillingModuleNavigator
) {

    /**
     * Requests for NmfrDailyTicketRepository get the preference-backed implementation, which the
     * graph must be able to build.
     */
    @Provides
    fun provideDailyTicketRepository(
        preferenceNmfrDailyTicketRepository: PreferenceNmfrDailyTicketRepository
    ): NmfrDailyTicketRepository {
        return preferenceNmfrDailyTicketRepository
    }

    /**
     * This uses the same pattern: requests for NmfrParkingStartInteractor receive the
     * DefaultNmfrParkingStartInteractor that Dagger provides.
     */
    @Provides
    fun provideParkingStartInteractor(
        defaultInteractor: DefaultNmfrParkingStartInteractor
    ): NmfrParkingStartInteractor {
        return defaultInteractor
    }
}
