/*
 * Feeds four objects created outside Dagger into the graph: the user service, both navigators and
 * the NmfrVehicleModule instance. Each provider returns the object given to the constructor, so
 * every request gets that same object and no new instance is built.
 */
package com.obrevik.nmfrvehicle.di

import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.nmfrvehicle.NmfrVehicleModule
import dagger.Module
import dagger.Provides

@Module
class NmfrVehicleModuleDaggerModule(private val userService: UserService,
                                    private val userModuleNavigator: UserModuleNavigator,
                                    private val nmfrVehicleModule: NmfrVehicleModule,
                                    private val nmfrVehicleModuleNavigator: NmfrVehicleModuleNavigator) {

    @Provides
    fun provideUserService(): UserService {
        return userService
    }

    @Provides
    fun provideUserModuleNavigator(): UserModuleNavigator {
        return userModuleNavigator
    }

    /**
     * Makes the NmfrVehicleModule instance injectable; the same type is also the target of the
     * component's inject method.
     */
    @Provides
    fun provideNmfrVehicleModule(): NmfrVehicleModule {
        return nmfrVehicleModule
    }

    @Provides
    fun provideNmfrVehicleModuleNavigator(): NmfrVehicleModuleNavigator {
        return nmfrVehicleModuleNavigator
    }
}
