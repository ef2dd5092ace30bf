package com.obrevik.contentservice.di

import com.obrevik.contentservice.ContentServiceModule
import dagger.Module
import dagger.Provides

/**
 * Dependency injection module which performs injection of the configuration.
 * @property configuration the configuration to be injected.
 */
@Module
class ContentServiceConfigDaggerModule(private val configuration: ContentServiceModule.ModuleConfiguration) {
    /**
     * Provides the configuration injection.
     * @return the injected configuration.
     */
    @Provides
    fun getConfiguration(): ContentServiceModule.ModuleConfiguration = configuration
}
