/*
 * Declares a screen-scoped Dagger subcomponent that uses the details module to inject dependencies
 * into the vehicle details fragment.
 */
package com.obrevik.nmfrvehicle.vehicledetails.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvehicle.vehicledetails.ui.NmfrVehicleDetailsFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NmfrVehicleDetailsDaggerModule::class])
interface NmfrVehicleDetailsDaggerComponent {
    fun inject(fragment: NmfrVehicleDetailsFragment)
}
