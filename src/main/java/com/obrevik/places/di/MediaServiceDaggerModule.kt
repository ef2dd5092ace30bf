/*
 * Dagger module that builds one MediaService per PlacesModuleScope component from the configured
 * server base URL, the user service and the given HTTP client.
 */
package com.obrevik.places.di

import com.obrevik.common.media.MediaService
import com.obrevik.common.places.PlacesModule
import com.obrevik.common.user.UserService
import com.obrevik.media.MediaServiceBuilder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class MediaServiceDaggerModule(private val configuration: PlacesModule.ModuleConfiguration,
private val userService: UserService,
private val okHttpClient: OkHttpClient) {


    @Provides
    @PlacesModuleScope
    fun createMediaService(): MediaService {
        // Uses the same server base URL as the Retrofit instance built by the places Retrofit
        // module.
        return MediaServiceBuilder(configuration.serverBaseUrl, userService, okHttpClient).build()
    }

}
