/*
 * Provides one MediaService per component, built by MediaServiceBuilder from the server base URL,
 * the UserService and the OkHttpClient that this module receives in its constructor.
 */
package com.obrevik.coupon.di

import com.obrevik.common.media.MediaService
import com.obrevik.common.user.UserService
import com.obrevik.coupon.CouponModule
import com.obrevik.media.MediaServiceBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal class MediaServiceDaggerModule(
    private val configuration: CouponModule.ModuleConfiguration,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient
) {
    @Provides
    @Singleton
    fun provideMediaService() : MediaService = MediaServiceBuilder(
            configuration.serverBaseUrl, userService, okHttpClient).build()
}
