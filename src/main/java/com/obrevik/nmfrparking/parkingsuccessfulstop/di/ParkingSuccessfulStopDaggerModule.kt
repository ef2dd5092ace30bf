/*
 * Binds the screen's interactor interface to its default implementation for the screen
 * subcomponent.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.di

import com.obrevik.nmfrparking.parkingsuccessfulstop.domain.DefaultParkingSuccessfulStopInteractor
import com.obrevik.nmfrparking.parkingsuccessfulstop.domain.ParkingSuccessfulStopInteractor
import dagger.Module
import dagger.Provides

@Module
object ParkingSuccessfulStopDaggerModule {

    @Provides
    @JvmStatic
    fun bindInteractor(interactor: DefaultParkingSuccessfulStopInteractor): ParkingSuccessfulStopInteractor = interactor
}
