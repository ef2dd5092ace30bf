/*
 * Builds a places module from its navigators, an OkHttp client, the user service, a configuration
 * and a type id.
 */
package com.obrevik.common.places

import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import okhttp3.OkHttpClient

interface PlacesModuleFactory {
    /**
     * The places and user navigators may be null, while the tabbed frame navigator, client,
     * service, configuration and typeId must all be supplied.
     */
    fun getPlacesModule(
        placesModuleNavigator: PlacesModuleNavigator?,
        okHttpClient: OkHttpClient,
        userService: UserService,
        userModuleNavigator: UserModuleNavigator?,
        configuration: PlacesModule.ModuleConfiguration,
        tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
        typeId: String
    ): PlacesModule
}
