/*
 * Acts as a pluggable app module for the dynamic menu. Construction eagerly builds its dependency
 * component from the context, HTTP client, user service and configuration. onCreate then publishes
 * the object as the static instance. isInitialized lets callers reach an instance before onCreate
 * runs, by way of ModuleInstanceHandler.
 */
package com.obrevik.smartcity.di.modules

import android.content.Context

import com.obrevik.common.Module
import com.obrevik.common.ModuleInstanceHandler
import com.obrevik.common.ScreenFragment
import com.obrevik.common.user.UserService
import com.obrevik.smartcity.di.DynamicMenuModuleRetrofitDaggerModule
import com.obrevik.smartcity.di.components.DaggerDynamicMenuModuleDaggerComponent
import com.obrevik.smartcity.di.components.DynamicMenuModuleDaggerComponent
import com.obrevik.smartcity.moduleconfig.DynamicMenuModuleConfiguration

import okhttp3.OkHttpClient

class DynamicMenuModule(
    applicationContext: Context,
    okHttpClient: OkHttpClient,
    userService: UserService,
    configuration: DynamicMenuModuleConfiguration,
): Module {
    override val tag = DynamicMenuModule::class.java.simpleName

    /**
     * The component is built during construction and is handed this object, so the graph exists
     * before onCreate runs. The configuration goes to both the configuration module and the
     * Retrofit module.
     */
    val component: DynamicMenuModuleDaggerComponent = DaggerDynamicMenuModuleDaggerComponent.builder()
        .applicationModule(ApplicationModule(applicationContext))
        .configurationModule(ConfigurationDaggerModule(configuration))
        .dynamicMenuModule(DynamicMenuModuleDaggerModule(this, userService))
        .retrofitModule(DynamicMenuModuleRetrofitDaggerModule(userService, okHttpClient, configuration))
        .build()

    /**
     * The module contributes no screens, because the route map is always empty.
     */
    override fun getRoutes() = emptyMap<String, () -> ScreenFragment>()

    override fun onCreate() {
        instance = this
    }

    interface ModuleConfiguration

    companion object {
        /**
         * Reading this before onCreate or before a successful isInitialized throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: DynamicMenuModule

        // Falls back to the module registered in ModuleInstanceHandler when no instance is set yet
        fun isInitialized(): Boolean {
            if (this::instance.isInitialized) {
                return true
            } else {
                val module = ModuleInstanceHandler.getModule("DynamicMenuModule")

                if (module != null) {
                    // This throws ClassCastException if the registered module is of another type.
                    instance = module as DynamicMenuModule
                    return true
                }
            }

            return false
        }
    }
}
