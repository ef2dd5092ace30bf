/*
 * Binds ParkingDetailsInteractor to DefaultParkingDetailsInteractor: Dagger supplies the default
 * class wherever the interface is requested.
 */
package com.obrevik.nmfrparking.parkingdetails.di

import com.obrevik.nmfrparking.parkingdetails.domain.DefaultParkingDetailsInteractor
import com.obrevik.nmfrparking.parkingdetails.domain.ParkingDetailsInteractor
import dagger.Module
import dagger.Provides

@Module
object ParkingDetailsDaggerModule {

    @JvmStatic
    @Provides
    fun provideParkingDetailsInteractor(
        interactor: DefaultParkingDetailsInteractor
    ): ParkingDetailsInteractor = interactor
}
