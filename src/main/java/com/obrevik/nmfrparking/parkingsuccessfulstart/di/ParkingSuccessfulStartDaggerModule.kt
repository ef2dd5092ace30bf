/*
 * Binds the screen's interactor interface to DefaultParkingSuccessfulStartInteractor, so consumers
 * asking for ParkingSuccessfulStartInteractor receive whatever instance Dagger builds for the
 * default class.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.di

import com.obrevik.nmfrparking.parkingsuccessfulstart.domain.DefaultParkingSuccessfulStartInteractor
import com.obrevik.nmfrparking.parkingsuccessfulstart.domain.ParkingSuccessfulStartInteractor
import dagger.Module
import dagger.Provides

@Module
object ParkingSuccessfulStartDaggerModule {

    /**
     * Returns the injected instance unchanged and only widens its type to the interface.
     */
    @Provides
    @JvmStatic
    fun provideInteractor(
        interactor: DefaultParkingSuccessfulStartInteractor
    ): ParkingSuccessfulStartInteractor = interactor
}
