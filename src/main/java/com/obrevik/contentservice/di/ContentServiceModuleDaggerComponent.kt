package com.obrevik.contentservice.di

import com.obrevik.contentservice.ContentServiceModule
import dagger.Component
import javax.inject.Singleton

/**
 * The dependency graph which is needed for the content service module.
 */
@Singleton
@Component(modules = [
    ContentServiceConfigDaggerModule::class,
    ContentServiceModuleDaggerModule::class,
    ContentServiceModuleRetrofitDaggerModule::class
])
interface ContentServiceModuleDaggerComponent {
    /**
     * Injects dependencies to the module.
     * @param module the module to be injected.
     */
    fun inject(module: ContentServiceModule)
}
