/*
 * Root Dagger graph of the traffic module; it hands out the map screen's subcomponent.
 */
package com.obrevik.traffic.di

import com.obrevik.traffic.map.di.TrafficMapDaggerComponent
import dagger.Component

@Component(modules = [TrafficModuleDaggerModule::class])
interface TrafficModuleDaggerComponent {
    fun mapComponent(): TrafficMapDaggerComponent
}
