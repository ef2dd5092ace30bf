/*
 * Dagger module that provides ContentService from the ContentServiceModule returned by
 * getOrCreate. It is built from the user service, the HTTP client and the server base URL that
 * WebViewModule passes in.
 */
package com.obrevik.webview.di

import com.obrevik.common.user.UserService
import com.obrevik.contentservice.ContentServiceModule
import com.obrevik.contentservice.network.ContentService
import com.obrevik.webview.WebViewModule
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class ContentServiceDaggerModule(
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,
    private val configuration: WebViewModule.GeneralModuleConfiguration
) {

    /**
     * Has no scope annotation, so Dagger calls it on each request. The base URL is read from the
     * configuration every time.
     */
    @Provides
    fun provideContentService(): ContentService {
        return ContentServiceModule.getOrCreate(
            userService = userService,
            serverBaseUrl = configuration.getServerBaseUrl(),
            okHttpClient = okHttpClient
        ).contentService
    }
}
