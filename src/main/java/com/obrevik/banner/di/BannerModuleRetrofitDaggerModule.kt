/*
 * Builds the banner networking chain. `createMoshi` feeds `createRetrofit`, which
 * `createBannerWebService` uses to create the raw API. `createBannerService` then wraps that API
 * so each call is authorised and its errors are mapped using the same Retrofit instance.
 */
package com.obrevik.banner.di

import com.obrevik.banner.BannerModule
import com.obrevik.banner.network.BannerService
import com.obrevik.banner.network.BannerWebService
import com.obrevik.banner.network.dto.BannerItemDto
import com.obrevik.common.ErrorHandling
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.user.UserService
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class BannerModuleRetrofitDaggerModule(
    private val configuration: BannerModule.ModuleConfiguration,
    private val userService: UserService,
    val okHttpClient: OkHttpClient
) {

    /**
     * Each call runs through `performRequestWithToken`, which supplies the authorization value.
     * The resulting Single is then passed through `ErrorHandling`, built from `retrofit`.
     */
    fun createBannerService(
        retrofit: Retrofit,
        decorated: BannerWebService
    ): BannerService = object : BannerService {
        override fun getBannerList(): Single<PagedListDto<BannerItemDto>> =
            userService.performRequestWithToken { authorization ->
                decorated.getBannerList(authorization = authorization)
            }.compose(ErrorHandling(retrofit))
    }

    fun createBannerWebService(retrofit: Retrofit): BannerWebService {
        return retrofit.create(BannerWebService::class.java)
    }

    /**
     * A synchronous call adapter runs each request on the subscribing thread, so callers must
     * choose a scheduler. The lenient converter accepts loosely formed JSON.
     */
    fun createRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit = Retrofit.Builder()
        .baseUrl(configuration.serverBaseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .client(okHttpClient)
        .build()

    fun createMoshi(): Moshi = Moshi.Builder()
        .build()
}
