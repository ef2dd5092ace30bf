/*
 * Dagger module that builds the MediaService from the configuration's title, the user service and
 * the HTTP client it receives at construction.
 */
package com.obrevik.tabbedframe.di

import com.obrevik.common.media.MediaService
import com.obrevik.common.user.UserService
import com.obrevik.media.MediaServiceBuilder
import com.obrevik.tabbedframe.TabbedFrameModule
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class MediaServiceDaggerModule(
    private val configuration: TabbedFrameModule.ModuleConfiguration,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,
) {

    /**
     * Unscoped, so each request for MediaService runs the builder again.
     */
    @Provides
    fun provideMediaService(): MediaService = MediaServiceBuilder(configuration.title, userService, okHttpClient).build()
}
