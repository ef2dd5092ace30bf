/*
 * Builds the MediaService for the report graph from the module's server base URL, the shared user
 * service and the injected HTTP client.
 */
package com.obrevik.report.di

import com.obrevik.common.media.MediaService
import com.obrevik.common.user.UserService
import com.obrevik.media.MediaServiceBuilder
import com.obrevik.report.ReportModule
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
internal class MediaServiceDaggerModule constructor(
    private val configuration: ReportModule.ModuleConfiguration,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,
) {
    /**
     * Unscoped, so each injection point receives a newly built MediaService.
     */
    @Provides
    fun createMediaService(): MediaService = MediaServiceBuilder(
        serverBaseUrl = configuration.serverBaseUrl,
        userService = userService,
        okHttpClient = okHttpClient
    ).build()
}
