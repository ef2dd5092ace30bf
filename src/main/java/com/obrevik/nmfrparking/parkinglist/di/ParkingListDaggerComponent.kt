/*
 * Declares one inject method per parking-list fragment (container, closed, active) under
 * ScreenScope, so a caller can pass a fragment instance and have its dependencies supplied.
 */
package com.obrevik.nmfrparking.parkinglist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrparking.parkinglist.ui.ActiveParkingListFragment
import com.obrevik.nmfrparking.parkinglist.ui.ClosedParkingListFragment
import com.obrevik.nmfrparking.parkinglist.ui.ParkingListContainerFragment

@ScreenScope
interface ParkingListDaggerComponent {
    fun injectContainerFragment(fragment: ParkingListContainerFragment)
    fun injectClosedFragment(fragment: ClosedParkingListFragment)
    fun injectActiveFragment(fragment: ActiveParkingListFragment)
}
