/*
 * Turns services, navigators and configurations supplied from outside into graph bindings, so the
 * vignette screens receive them without building them. Each constructor value is exposed unchanged
 * through its getter, and one extra binding presents the vignette navigator under the internal
 * navigation type.
 */
package com.obrevik.nmfrvignette.di

import com.obrevik.billing.BillingModule
import com.obrevik.billing.network.BillingService
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator
import dagger.Module
import dagger.Provides

@Module
class NmfrVignetteModuleDaggerModule(
    @get:Provides val userService: UserService,
    @get:Provides val userModuleNavigator: UserModuleNavigator,
    @get:Provides val configuration: NmfrVignetteModule.ModuleConfiguration,
    @get:Provides val billingConfiguration: BillingModule.ModuleConfiguration,
    @get:Provides val vignetteModuleNavigator: NmfrVignetteModuleNavigator,
    @get:Provides val billingService: BillingService,
    @get:Provides val billingModuleNavigator: BillingModuleNavigator,
    @get:Provides val vehicleModuleNavigator: NmfrVehicleModuleNavigator,
    @get:Provides val vehicleService: NmfrVehicleService,
    @get:Provides val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) {

    // The module's navigator is expected to also implement the internal navigation contract.
    @get:Provides
    val vignetteModuleInternalNavigator: NmfrVignetteModuleInternalNavigator
        get() = vignetteModuleNavigator as NmfrVignetteModuleInternalNavigator
}
