/*
 * Builds the vignette feature's HTTP stack. A Moshi instance and the supplied OkHttpClient feed a
 * Retrofit pointed at the configured base URL, and Retrofit generates the raw web service from it.
 * A wrapper service then adds the user's token and error handling to each call. Callers depend on
 * the wrapper, which needs both the Retrofit instance and the raw service from this module.
 */
package com.obrevik.nmfrvignette.di

import com.obrevik.common.ErrorHandling
import com.obrevik.common.user.UserService
import com.obrevik.nmfrvignette.NmfrVignetteModule
import com.obrevik.nmfrvignette.network.NmfrVignetteService
import com.obrevik.nmfrvignette.network.NmfrVignetteWebService
import com.obrevik.nmfrvignette.network.dto.MotorwayPurchaseVignetteStatusResponseDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignetteDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignettePriceRequestDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignettePriceResponseDto
import com.obrevik.nmfrvignette.network.dto.PurchaseVignetteDto
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * userService and configuration are private, so they are used only by the providers here and are
 * not bindings themselves. okHttpClient is exposed through its getter and consumed by
 * createRetrofit.
 */
@Module
class  NmfrVignetteModuleRetrofitDaggerModule(
    private val userService: UserService,
    private val configuration: NmfrVignetteModule.ModuleConfiguration,
    @get:Provides val okHttpClient: OkHttpClient
)
{
    /**
     * Retrofit turns the annotated interface into a working implementation, taking the base URL
     * and JSON converter from createRetrofit.
     */
    @Provides
    fun createWebService(retrofit: Retrofit): NmfrVignetteWebService = retrofit.create(NmfrVignetteWebService::class.java)

    // Each web call runs with the user's token and goes through the shared error handling.
    @Provides
    fun createVignetteService(
        retrofit: Retrofit,
        decorated: NmfrVignetteWebService
    ): NmfrVignetteService =
        object : NmfrVignetteService {

            // The raw service takes the auth value as its first argument. The wrapper obtains it
            // from performRequestWithToken and passes the remaining arguments unchanged, and every
            // method below follows the same pattern.
            override fun getPurchaseStatus(purchaseId: String): Single<MotorwayPurchaseVignetteStatusResponseDto> =
                userService.performRequestWithToken { auth ->
                    decorated.getPurchaseStatus(auth, purchaseId)
                }
                    .compose(ErrorHandling(retrofit))

            override fun getVignetteTypeList(vehicleType: String): Single<List<String>> =
                userService.performRequestWithToken { auth ->
                    decorated.getVignetteTypeList(auth, vehicleType)
                }
                    .compose(ErrorHandling(retrofit))

            override fun getVignetteList(vignetteStatus: String): Single<List<MotorwayVignetteDto>> =
                userService.performRequestWithToken { auth ->
                    decorated.getVignetteList(auth, vignetteStatus)
                }
                    .compose(ErrorHandling(retrofit))

            override fun getVignettePrice(vignettePriceRequest: MotorwayVignettePriceRequestDto): Single<MotorwayVignettePriceResponseDto> =
                userService.performRequestWithToken { auth ->
                    decorated.getVignettePrice(auth, vignettePriceRequest)
                }
                    .compose(ErrorHandling(retrofit))

            override fun startPurchase(purchaseRequest: PurchaseVignetteDto): Single<MotorwayPurchaseVignetteStatusResponseDto> =
                userService.performRequestWithToken { auth ->
                    decorated.startPurchase(auth, purchaseRequest)
                }
                    .compose(ErrorHandling(retrofit))
        }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so serverBaseUrl must end
     * with one. The synchronous call adapter runs each request on whichever thread subscribes, so
     * callers must choose the scheduler.
     */
    @Provides
    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()

    /**
     * Builds a bare Moshi with no adapters registered here, which is then handed to the Retrofit
     * JSON converter.
     */
    @Provides
    fun createMoshi(): Moshi =
        Moshi
            .Builder()
            .build()
}
