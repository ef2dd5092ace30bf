/*
 * Supplies the already-built TrafficModule and its configuration to the Dagger graph, so injected
 * code receives the same instances passed in at construction.
 */
package com.obrevik.traffic.di

import com.obrevik.traffic.TrafficModule
import dagger.Module
import dagger.Provides

@Module
class TrafficModuleDaggerModule(
    private val trafficModule: TrafficModule,
    private val configuration: TrafficModule.ModuleConfiguration
) {

    @Provides
    fun provideTrafficModule(): TrafficModule {
        return trafficModule
    }

    @Provides
    fun provideTrafficModuleConfiguration(): TrafficModule.ModuleConfiguration {
        return configuration
    }
}
