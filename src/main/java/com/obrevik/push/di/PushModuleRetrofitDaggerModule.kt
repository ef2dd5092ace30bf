/*
 * Builds the network part of the push graph: Moshi, a Retrofit instance aimed at
 * configuration.serverBaseUrl over the host's OkHttpClient, the raw PushWebService, and a
 * PushService that decorates it with token handling and error mapping.
 */
package com.obrevik.push.di

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.user.UserService
import com.obrevik.push.PushModule
import com.obrevik.push.network.PushService
import com.obrevik.push.network.PushWebService
import com.obrevik.push.network.dto.DeviceInfoDto
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Completable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class PushModuleRetrofitDaggerModule(
    private val userService: UserService,
    private val configuration: PushModule.ModuleConfiguration,
    @get:Provides val okHttpClient: OkHttpClient
) {

    @Provides
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .build()
    }

    /**
     * createSynchronous runs each call on the subscribing thread, so callers must pick the
     * scheduler themselves.
     */
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(configuration.serverBaseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .build()

    @Provides
    fun providePushWebService(retrofit: Retrofit): PushWebService =
        retrofit.create(PushWebService::class.java)

    /**
     * Each post goes through userService.performRequestWithToken, which hands the token to the
     * lambda as the first argument; errors are then mapped by CompletableErrorHandling with this
     * same Retrofit instance.
     */
    @Provides
    fun providePushService(retrofit: Retrofit, decorated: PushWebService): PushService = object : PushService {
        override fun postDeviceInfo(deviceInfoDto: DeviceInfoDto): Completable =
            userService.performRequestWithToken { token: String ->
                decorated.postDeviceInfo(
                    token,
                    deviceInfoDto
                )
            }.compose(CompletableErrorHandling(retrofit))
    }
}
