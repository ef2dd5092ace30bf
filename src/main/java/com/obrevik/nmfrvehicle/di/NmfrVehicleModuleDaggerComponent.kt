/*
 * Declares the Dagger component that combines the configuration, dependency and Retrofit modules
 * into one graph. It exposes getters for the vehicle list and vehicle details components, and
 * fills the injected fields of an NmfrVehicleModule instance.
 */
package com.obrevik.nmfrvehicle.di

import com.obrevik.nmfrvehicle.NmfrVehicleModule
import com.obrevik.nmfrvehicle.vehicledetails.di.NmfrVehicleDetailsDaggerComponent
import com.obrevik.nmfrvehicle.vehiclelist.di.NmfrVehicleListDaggerComponent
import dagger.Component

@Component(
    modules = [
        NmfrVehicleConfigDaggerModule::class,
        NmfrVehicleModuleDaggerModule::class,
        NmfrVehicleModuleRetrofitDaggerModule::class
    ]
)
interface NmfrVehicleModuleDaggerComponent {

    fun getVehicleListComponent(): NmfrVehicleListDaggerComponent

    fun getVehicleDetailsComponent(): NmfrVehicleDetailsDaggerComponent

    fun inject(nmfrVehicleModule: NmfrVehicleModule)
}
