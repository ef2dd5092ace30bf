/*
 * Builds the media service from the configured server base URL, the user service and the shared
 * HTTP client. Every call to `createMediaService` returns a freshly built instance.
 */
package com.obrevik.banner.di

import com.obrevik.banner.BannerModule
import com.obrevik.common.media.MediaService
import com.obrevik.common.user.UserService
import com.obrevik.media.MediaServiceBuilder
import okhttp3.OkHttpClient

class MediaServiceDaggerModule(
    private val configuration: BannerModule.ModuleConfiguration,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient
) {
    fun createMediaService(): MediaService = MediaServiceBuilder(
        serverBaseUrl = configuration.serverBaseUrl,
        userService = userService,
        okHttpClient = okHttpClient
    ).build()
}
