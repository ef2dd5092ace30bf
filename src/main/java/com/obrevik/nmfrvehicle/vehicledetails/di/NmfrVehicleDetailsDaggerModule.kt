/*
 * Binds the vehicle details interactor interface to its default implementation, so any injection
 * point asking for the interface gets the constructor-injected default.
 */
package com.obrevik.nmfrvehicle.vehicledetails.di

import com.obrevik.nmfrvehicle.vehicledetails.domain.DefaultNmfrVehicleDetailsInteractor
import com.obrevik.nmfrvehicle.vehicledetails.domain.NmfrVehicleDetailsInteractor
import dagger.Module
import dagger.Provides

@Module
internal object NmfrVehicleDetailsDaggerModule {
    @Provides
    @JvmStatic
    fun provideInteractor(interactor: DefaultNmfrVehicleDetailsInteractor): NmfrVehicleDetailsInteractor = interactor
}
