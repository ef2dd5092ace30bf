/*
 * Dagger subcomponent at screen scope that injects the successful-stop fragment, taking its
 * interactor binding from the listed module.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrparking.parkingsuccessfulstop.ui.ParkingSuccessfulStopFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ParkingSuccessfulStopDaggerModule::class])
interface ParkingSuccessfulStopDaggerComponent {

    fun inject(fragment: ParkingSuccessfulStopFragment)
}
