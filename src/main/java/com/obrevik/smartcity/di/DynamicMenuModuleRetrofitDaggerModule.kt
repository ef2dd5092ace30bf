/*
 * Wires the dynamic menu networking. A Moshi instance feeds a Retrofit built on the configured
 * base URL, and Retrofit generates DynamicMenuWebService. provideMenuService then wraps that
 * service so each call first obtains a bearer token from userService.
 */
package com.obrevik.smartcity.di

import com.obrevik.common.ErrorHandling
import com.obrevik.common.user.UserService
import com.obrevik.smartcity.moduleconfig.DynamicMenuModuleConfiguration
import com.obrevik.smartcity.network.DynamicMenuService
import com.obrevik.smartcity.network.DynamicMenuWebService
import com.obrevik.smartcity.network.dto.DynamicMenuItemDto
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class DynamicMenuModuleRetrofitDaggerModule constructor(
    private val userService: UserService,
    val okHttpClient: OkHttpClient,
    private val configuration: DynamicMenuModuleConfiguration){

    /**
     * Uses the okHttpClient argument rather than the constructor field; createSynchronous runs
     * each request on the subscribing thread.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder().baseUrl(configuration.apiBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).client(okHttpClient).build()
    }

    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    fun provideMenuWebService(retrofit: Retrofit): DynamicMenuWebService {
        return retrofit.create(DynamicMenuWebService::class.java)
    }

    /**
     * retrofit is used here only to build the ErrorHandling transformers.
     */
    fun provideMenuService(retrofit: Retrofit, decorated: DynamicMenuWebService): DynamicMenuService {
        return object : DynamicMenuService {
            override fun loadMenuItems(): Single<List<DynamicMenuItemDto>> {
                // ErrorHandling is composed twice: inside on the raw web call, and outside on the
                // Single that userService returns around it.
                return userService.performRequestWithToken<List<DynamicMenuItemDto>> { bearerToken ->
                    decorated.getMenuItems(bearerToken).compose(ErrorHandling(retrofit))
                }.compose(ErrorHandling(retrofit))
            }
        }
    }
}
