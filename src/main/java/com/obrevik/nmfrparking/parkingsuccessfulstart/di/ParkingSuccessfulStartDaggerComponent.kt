/*
 * Wires the parking-started screen's dependency graph in screen scope and injects its fragment
 * from the providers in ParkingSuccessfulStartDaggerModule.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrparking.parkingsuccessfulstart.ui.ParkingSuccessfulStartFragment
import dagger.Component

@ScreenScope
@Component(
    modules = [
        ParkingSuccessfulStartDaggerModule::class
    ]
)
interface ParkingSuccessfulStartDaggerComponent {
    fun inject(fragment: ParkingSuccessfulStartFragment)
}
