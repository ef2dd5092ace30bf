/*
 * Screen-scoped Dagger subcomponent that injects ParkingDetailsFragment using the bindings from
 * ParkingDetailsDaggerModule. Scoped objects live as long as this component does.
 */
package com.obrevik.nmfrparking.parkingdetails.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrparking.parkingdetails.ui.ParkingDetailsFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ParkingDetailsDaggerModule::class])
interface ParkingDetailsDaggerComponent {
    fun inject(fragment: ParkingDetailsFragment)
}
