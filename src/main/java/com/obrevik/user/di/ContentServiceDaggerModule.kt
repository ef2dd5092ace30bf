/*
 * Returns the content service held by the module from ContentServiceModule.getOrCreate, passing it
 * the user service, HTTP client and server base URL that this class holds.
 */
package com.obrevik.user.di

import com.obrevik.contentservice.ContentServiceModule
import com.obrevik.contentservice.network.ContentService
import com.obrevik.user.UserModule
import okhttp3.OkHttpClient

class ContentServiceDaggerModule(
    private val userModule: UserModule,
    private val okHttpClient: OkHttpClient,
    private val configuration: UserModule.ModuleConfiguration
) {
    fun provideContentService(): ContentService =
        ContentServiceModule.getOrCreate(
            userService = userModule.userService,
            okHttpClient = okHttpClient,
            serverBaseUrl = configuration.serverBaseUrl
        ).contentService

}
