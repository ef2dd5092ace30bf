/*
 * Supplies the content service for the coupon feature. It gets a ContentServiceModule through
 * getOrCreate, using the user service, the HTTP client and the configured server base URL, then
 * returns that module's contentService.
 */
package com.obrevik.coupon.di

import com.obrevik.common.user.UserService
import com.obrevik.contentservice.ContentServiceModule
import com.obrevik.contentservice.network.ContentService
import com.obrevik.coupon.CouponModule
import okhttp3.OkHttpClient

class ContentServiceDaggerModule(
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,
    private val configuration: CouponModule.ModuleConfiguration
) {
    fun provideContentService(): ContentService {
        val contentServiceModule = ContentServiceModule.getOrCreate(userService, okHttpClient, configuration.serverBaseUrl)

        return contentServiceModule.contentService
    }
}
