package com.obrevik.contentservice.di

import com.obrevik.common.user.UserService
import com.obrevik.contentservice.ContentServiceModule
import dagger.Module
import dagger.Provides

/**
 * Dependency injection module which performs injection of the module and the userService.
 * @property module the module to be injected.
 * @property userService the userService to be injected.
 */
@Module
class ContentServiceModuleDaggerModule(
    private val module: ContentServiceModule,
    private val userService: UserService
) {
    /**
     * Provides the module injection.
     * @return the injected module.
     */
    @Provides
    fun getModule(): ContentServiceModule = module

    /**
     * Provides the userService injection.
     * @return the injected userService.
     */
    @Provides
    fun getUserService(): UserService = userService
}
