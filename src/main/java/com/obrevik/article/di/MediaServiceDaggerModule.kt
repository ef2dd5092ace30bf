/*
 * Supplies the feature's MediaService, built by MediaServiceBuilder from the configured server
 * base URL, the user service and the OkHttp client passed to the constructor.
 */
package com.obrevik.article.di

import com.obrevik.article.ArticleModule
import com.obrevik.common.media.MediaService
import com.obrevik.common.user.UserService
import com.obrevik.media.MediaServiceBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal class MediaServiceDaggerModule(
    private val configuration: ArticleModule.ModuleConfiguration,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,

    ) {

    @Provides
    @Singleton
    fun provideMediaService(): MediaService {
        return MediaServiceBuilder(
            configuration.serverBaseUrl,
            userService,
            okHttpClient
        ).build()
    }

}
