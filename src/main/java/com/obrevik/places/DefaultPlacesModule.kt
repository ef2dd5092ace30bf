/*
 * Creates the places feature for one place type and its object graph, routes and menu entry. The
 * factory builds an instance, and the Dagger component is wired in the constructor. getRoutes maps
 * a list path and a detail path for this typeId to fragments, and both receive the module tag.
 * onCreate stores the instance in a shared registry keyed by that tag, where findModule can look
 * it up later.
 */
package com.obrevik.places

import com.obrevik.common.MenuItem
import com.obrevik.common.ScreenFragment
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.places.PlacesModule
import com.obrevik.common.user.UserService
import com.obrevik.places.details.ui.PlaceDetailsFragment
import com.obrevik.places.di.ConfigurationDaggerModule
import com.obrevik.places.di.DaggerPlacesModuleDaggerComponent
import com.obrevik.places.di.MediaServiceDaggerModule
import com.obrevik.places.di.PlacesModuleDaggerComponent
import com.obrevik.places.di.PlacesModuleDaggerModule
import com.obrevik.places.di.PlacesModuleRetrofitDaggerModule
import com.obrevik.places.list.ui.PlaceListFragment
import okhttp3.OkHttpClient

internal class DefaultPlacesModule(
    placesModuleNavigator: PlacesModuleNavigator?,
    okHttpClient: OkHttpClient,
    userService: UserService,
    userModuleNavigator: UserModuleNavigator?,
    private val configuration: PlacesModule.ModuleConfiguration,
    tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val typeId: String
) : PlacesModule {

    /**
     * Contains typeId, so modules for different place types get separate registry keys, for
     * example "DefaultPlacesModule/7".
     */
    override val tag = "${DefaultPlacesModule::class.java.simpleName}/$typeId"

    /**
     * Built when the module is constructed; the `!!` calls throw NullPointerException if either
     * navigator is null.
     */
    val daggerComponent: PlacesModuleDaggerComponent =
        DaggerPlacesModuleDaggerComponent.builder()
            .configurationDaggerModule(ConfigurationDaggerModule(configuration))
            .placesModuleDaggerModule(
                PlacesModuleDaggerModule(
                    this, placesModuleNavigator!!, userService, userModuleNavigator!!, tabbedFrameModuleNavigator
                )
            )
            .placesModuleRetrofitDaggerModule(
                PlacesModuleRetrofitDaggerModule(
                    userService, okHttpClient
                )
            )
            .mediaServiceDaggerModule(
                MediaServiceDaggerModule(
                    configuration, userService, okHttpClient
                )
            )
            .build()

    override val moduleMenuItems: List<MenuItem>
        get() = listOfNotNull(configuration.menuItem)

    override fun getRoutes(): Map<String, () -> ScreenFragment>
        {
            return mapOf(
                "/places/$typeId" to { PlaceListFragment.newInstance(tag, typeId) },
                ("/places/$typeId/(?<placeId>.*)" to { PlaceDetailsFragment.newInstance(tag) })
            )
        }

    override fun onCreate() {
        // A later module with the same tag replaces the earlier entry.
        registry[tag] = this
    }

    companion object {
        // Created modules, keyed by their tag
        private val registry: MutableMap<String, PlacesModule> = mutableMapOf()

        /**
         * Returns null until the module with that tag has run onCreate.
         */
        fun findModule(key: String): PlacesModule? = registry[key]
    }
}
