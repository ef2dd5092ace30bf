/*
 * Dagger subcomponent, scoped to one screen, that uses the vehicle list module's bindings to
 * inject the vehicle list fragment.
 */
package com.obrevik.nmfrvehicle.vehiclelist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvehicle.vehiclelist.ui.NmfrVehicleListFragment
import dagger.Subcomponent

@Subcomponent(modules = [NmfrVehicleListDaggerModule::class])
@ScreenScope
interface NmfrVehicleListDaggerComponent {

    fun inject(vehicleListFragment: NmfrVehicleListFragment)
}
