/*
 * Supplies the framework's objects: a chain of menu helpers built from the application Context,
 * plus a loader, container, menu server and drawer-header server that each wrap a name-to-Module
 * map. The menu helpers nest, since provideMenuItemOrder builds values, the values build a helper,
 * and the helper builds an AppGenModuleHelper. The map-based objects read the same entries only
 * when they are given the same map instance. provideRouter exposes the MutableRouter through the
 * read-only Router type.
 */
package com.obrevik.smartcity.di.modules

import android.content.Context

import com.obrevik.common.Module
import com.obrevik.common.Router
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.smartcity.MenuItemHelper
import com.obrevik.smartcity.MenuItemOrder
import com.obrevik.smartcity.MenuItemOrderValues
import com.obrevik.smartcity.di.qualifiers.ApplicationContext
import com.obrevik.smartcity.framework.MapperModuleContainer
import com.obrevik.smartcity.framework.ModuleContainer
import com.obrevik.smartcity.framework.ModuleLoader
import com.obrevik.smartcity.framework.ModuleMenuMergerModuleMenuServer
import com.obrevik.smartcity.framework.ModuleMenuMergerNavigationDrawerHeaderServer
import com.obrevik.smartcity.framework.ModuleMenuServer
import com.obrevik.smartcity.framework.NavigationDrawerHeaderServer
import com.obrevik.smartcity.framework.SerializedLinearModuleLoader
import com.obrevik.smartcity.navigation.MutableRouter

object FrameworkModule {
    @JvmStatic
    fun provideAppGenModuleHelper(@ApplicationContext context: Context): AppGenModuleHelper {
        return AppGenModuleHelper(context)
    }

    @JvmStatic
    fun provideMenuItemHelper(
        @ApplicationContext context: Context
    ): MenuItemHelper {
        // This calls provideAppGenModuleHelper directly, so each call constructs a new
        // AppGenModuleHelper instead of reusing one.
        return MenuItemHelper(context, provideAppGenModuleHelper(context))
    }

    @JvmStatic
    fun provideMenuItemOrder(
        @ApplicationContext context: Context
    ): MenuItemOrder {
        // Each call builds a fresh MenuItemOrderValues, MenuItemHelper and AppGenModuleHelper,
        // which is three new objects per order.
        return MenuItemOrder(provideMenuItemOrderValues(context))
    }

    @JvmStatic
    fun provideMenuItemOrderValues(
        @ApplicationContext context: Context
    ): MenuItemOrderValues {
        return MenuItemOrderValues(provideMenuItemHelper(context))
    }

    @JvmStatic
    fun provideModules(): MutableMap<String, Module> {
        // Every call returns a new, empty map.
        return mutableMapOf()
    }

    @JvmStatic
    fun provideModuleLoader(
        modules: MutableMap<String, Module>
    ): ModuleLoader {
        return SerializedLinearModuleLoader(
            modules
        )
    }

    @JvmStatic
    fun provideModuleContainer(
        modules: MutableMap<String, Module>,
        router: MutableRouter
    ): ModuleContainer {
        return MapperModuleContainer(
            modules,
            router
        )
    }

    @JvmStatic
    fun provideNavigationDrawerHeaderServer(
        @ApplicationContext context: Context,
        modules: MutableMap<String, Module>
    ): NavigationDrawerHeaderServer {
        return ModuleMenuMergerNavigationDrawerHeaderServer(
            modules,
            context
        )
    }

    @JvmStatic
    fun provideModuleMenuServer(
        modules: MutableMap<String, Module>
    ): ModuleMenuServer {
        return ModuleMenuMergerModuleMenuServer(modules)
    }

    @JvmStatic
    fun provideRouter(mutableRouter: MutableRouter): Router {
        // Returns the same object, so Router and MutableRouter callers share one router's state.
        return mutableRouter
    }
}
