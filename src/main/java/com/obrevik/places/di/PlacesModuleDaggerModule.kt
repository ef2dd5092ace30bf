/*
 * Dagger module that puts the places module itself, its three navigators and the user service into
 * the graph through the getters of the constructor properties.
 */
package com.obrevik.places.di

import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.places.DefaultPlacesModule
import dagger.Module
import dagger.Provides

@Module
internal class PlacesModuleDaggerModule (
    @get:Provides val placesModule: DefaultPlacesModule,
    @get:Provides val placesModuleNavigator: PlacesModuleNavigator,
    @get:Provides val userService: UserService,
    @get:Provides val userModuleNavigator: UserModuleNavigator,
    @get:Provides val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
) { }
