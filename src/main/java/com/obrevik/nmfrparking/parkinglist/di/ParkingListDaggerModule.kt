/*
 * Binds ParkingListInteractor to DefaultParkingListInteractor by returning the given instance
 * unchanged, so consumers depend only on the interface.
 */
package com.obrevik.nmfrparking.parkinglist.di

import com.obrevik.nmfrparking.parkinglist.domain.DefaultParkingListInteractor
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor

object ParkingListDaggerModule {
    @JvmStatic
    fun provideParkingListInteractor(interactor: DefaultParkingListInteractor): ParkingListInteractor {
        return interactor
    }
}
