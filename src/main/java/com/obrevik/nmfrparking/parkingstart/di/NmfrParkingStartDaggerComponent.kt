/*
 * Declares screen-scoped member-injection entry points for the street, start and garage parking
 * fragments; a fragment passes itself in to have its dependencies filled.
 */
package com.obrevik.nmfrparking.parkingstart.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrparking.parkingstart.ui.ParkingGarageFragment
import com.obrevik.nmfrparking.parkingstart.ui.ParkingStartFragment
import com.obrevik.nmfrparking.parkingstart.ui.ParkingStreetFragment

@ScreenScope
interface NmfrParkingStartDaggerComponent {

    fun injectParkingStreetFragment(fragment: ParkingStreetFragment)

    fun injectParkingStartFragment(fragment: ParkingStartFragment)

    fun injectParkingGarageFragment(fragment: ParkingGarageFragment)

}
