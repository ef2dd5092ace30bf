/*
 * Creates places modules for callers that only see the PlacesModule interface. @Keep stops code
 * shrinking from removing or renaming the class. Every call returns a new DefaultPlacesModule with
 * the arguments passed through unchanged.
 */
package com.obrevik.places

import androidx.annotation.Keep
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.places.PlacesModule
import com.obrevik.common.places.PlacesModuleFactory
import com.obrevik.common.user.UserService
import okhttp3.OkHttpClient

@Keep
class DefaultPlacesModuleFactory : PlacesModuleFactory {
    override fun getPlacesModule(
        placesModuleNavigator: PlacesModuleNavigator?,
        okHttpClient: OkHttpClient,
        userService: UserService,
        userModuleNavigator: UserModuleNavigator?,
        configuration: PlacesModule.ModuleConfiguration,
        tabbedFrameModuleNavigator: TabbedFrameModuleNavigator, typeId: String
    ): PlacesModule {
        // Null navigators are accepted here, but the DefaultPlacesModule constructor throws if
        // placesModuleNavigator or userModuleNavigator is null.
        return DefaultPlacesModule(placesModuleNavigator,
            okHttpClient,
            userService,
            userModuleNavigator,
            configuration, tabbedFrameModuleNavigator,
            typeId)
    }
}
