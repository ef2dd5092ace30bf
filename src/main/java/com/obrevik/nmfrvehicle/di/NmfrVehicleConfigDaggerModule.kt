/*
 * Hands the configuration object given at construction to the Dagger graph as its
 * ModuleConfiguration binding.
 */
package com.obrevik.nmfrvehicle.di

import com.obrevik.nmfrvehicle.NmfrVehicleModule
import dagger.Module
import dagger.Provides

@Module
class NmfrVehicleConfigDaggerModule(private val configuration: NmfrVehicleModule.ModuleConfiguration) {

    @Provides
    fun provideModuleConfiguration(): NmfrVehicleModule.ModuleConfiguration {
        return configuration
    }
}
