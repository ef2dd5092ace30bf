/*
 * Builds the network stack for area-of-interest calls: a Retrofit pointed at the configured server
 * base URL, a web service generated from it, and a service that forwards each call to that web
 * service and applies an error transformer built from the same Retrofit. createRetrofit has to run
 * first, because both provider methods take its result. The service adds nothing but error
 * handling: arguments and results pass through unchanged.
 */
package com.obrevik.user.di

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.user.UserModule
import com.obrevik.user.network.AreaOfInterestsService
import com.obrevik.user.network.AreaOfInterestsWebService
import com.obrevik.user.network.dto.AreaOfInterestItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class AreaOfInterestsRetrofitDaggerModule(
    private val configuration: UserModule.ModuleConfiguration
) {

    /**
     * Retrofit generates the implementation from the interface's annotations, so it uses the base
     * URL, client and converters that this Retrofit was built with.
     */
    fun provideAreaOfInterestsWebService(retrofit: Retrofit): AreaOfInterestsWebService =
        retrofit.create(AreaOfInterestsWebService::class.java)

    // Wraps the web service so every call maps errors through ErrorHandling
    fun provideAreaOfInterestsService(
        retrofit: Retrofit,
        decorated: AreaOfInterestsWebService
    ): AreaOfInterestsService =
        object : AreaOfInterestsService {
            // The authorization value, null included, is passed through unchanged; only the
            // returned Single is composed with the transformer.
            override fun downloadPublicAreaOfInterests(authorization: String?): Single<PagedListDto<AreaOfInterestItemDto>> {
                return decorated.downloadPublicAreaOfInterests(authorization)
                    .compose(ErrorHandling(retrofit))
            }

            override fun downloadUserAreaOfInterests(authorization: String?): Single<PagedListDto<AreaOfInterestItemDto>> {
                return decorated.downloadUserAreaOfInterests(authorization)
                    .compose(ErrorHandling(retrofit))
            }

            override fun uploadAreaOfInterests(
                authorization: String?,
                areaOfInterests: List<String>
            ): Completable {
                // A Completable carries no value, so CompletableErrorHandling is used here in
                // place of ErrorHandling.
                return decorated.uploadAreaOfInterests(authorization, areaOfInterests)
                    .compose(CompletableErrorHandling(retrofit))
            }
        }

    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()

}
