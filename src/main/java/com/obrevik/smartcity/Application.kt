/*
 * Starts the app process by turning on vector support, planting a debug logger and injecting this
 * class's fields from a lazily built Dagger component. It then registers the main modules in the
 * container and starts the module loader. Injection must come before the last two steps because
 * they use the injected fields.
 */
package com.obrevik.smartcity

import androidx.appcompat.app.AppCompatDelegate

import com.obrevik.smartcity.di.components.ApplicationComponent
import com.obrevik.smartcity.di.components.DaggerApplicationComponent
import com.obrevik.smartcity.di.modules.ApplicationModule
import com.obrevik.smartcity.framework.ModuleContainer
import com.obrevik.smartcity.framework.ModuleLoader

import timber.log.Timber

import javax.inject.Inject

import androidx.multidex.MultiDexApplication

class Application : MultiDexApplication() {

    @Inject
    lateinit var moduleContainer: ModuleContainer

    @Inject
    lateinit var moduleLoader: ModuleLoader

    @Inject
    lateinit var appGenConfig: AppGenConfig

    /**
     * Built on first access, which here is inside onCreate, once the application context is
     * available.
     */
    val applicationComponent: ApplicationComponent by lazy {
        DaggerApplicationComponent.builder()
            .setModule(ApplicationModule(applicationContext))
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        Timber.plant(Timber.DebugTree())

        // Must run before the next lines, because reading a lateinit field before injection
        // throws.
        applicationComponent.inject(this)

        appGenConfig.getMainModules().forEach { entry -> moduleContainer.addModule(entry, entry.tag) }
        // The loader's startup runs through this subscription, and its only callback logs
        // completion.
        moduleLoader.onCreate()
                .subscribe { Timber.d("Framework completed") }
    }

}
