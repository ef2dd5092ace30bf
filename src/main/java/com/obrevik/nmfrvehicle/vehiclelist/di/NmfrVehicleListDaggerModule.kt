/*
 * Dagger module for the vehicle list screen that binds the interactor interface to its default
 * implementation by returning the injected instance unchanged.
 */
package com.obrevik.nmfrvehicle.vehiclelist.di

import com.obrevik.nmfrvehicle.vehiclelist.domain.DefaultNmfrVehicleListInteractor
import com.obrevik.nmfrvehicle.vehiclelist.domain.NmfrVehicleListInteractor
import dagger.Module
import dagger.Provides

@Module
object NmfrVehicleListDaggerModule {

    @Provides
    @JvmStatic
    fun provideInteractor(interactor: DefaultNmfrVehicleListInteractor): NmfrVehicleListInteractor = interactor
}
