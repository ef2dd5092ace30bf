/*
 * Builds the network layer. A Moshi instance and the injected OkHttp client feed a Retrofit set to
 * the configured base URL, and Retrofit generates the web service. An anonymous service wraps each
 * web call, passing it through the user service's token helper and then through an error-handling
 * transformer built from the same Retrofit. No provider here is scoped, so each injection builds
 * fresh instances.
 */
package com.obrevik.couponvalidator.di

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.user.UserService
import com.obrevik.couponvalidator.CouponValidatorModule
import com.obrevik.couponvalidator.network.CouponValidatorService
import com.obrevik.couponvalidator.network.CouponValidatorWebService
import com.obrevik.couponvalidator.network.dto.CouponUsageStatisticsDto
import com.obrevik.couponvalidator.network.dto.ReadableCouponListItemDto
import com.obrevik.couponvalidator.network.dto.ValidateCouponDto
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class CouponValidatorModuleRetrofitDaggerModule(
    private val userService: UserService,
    private val configuration: CouponValidatorModule.ModuleConfiguration,
    @get:Provides
    val okHttpClient: OkHttpClient
) {
    /**
     * Adapter between callers and the generated web service: callers pass only ids, codes and
     * paging values. The authorization value reaches each web call through the lambda given to
     * performRequestWithToken.
     */
    @Provides
    fun createCouponValidatorService(
        retrofit: Retrofit,
        decorated: CouponValidatorWebService
    ) = object : CouponValidatorService {
        // The coupon code is wrapped in ValidateCouponDto as the request data. The Completable
        // variant of error handling is used because the result carries no value.
        override fun redeemCoupon(couponId: String, couponCode: String): Completable {
            return userService.performRequestWithToken { authorization ->
                decorated.validateCoupon(
                    accessToken = authorization,
                    couponId = couponId,
                    data = ValidateCouponDto(
                        couponCode = couponCode
                    )
                )
            }.compose(CompletableErrorHandling(retrofit))
        }

        // pageSize is nullable and is passed through unchanged, null included; startOnIndex must
        // always be given.
        override fun getUsageStatistics(
            couponId: String,
            pageSize: Int?,
            startOnIndex: Int
        ): Single<CouponUsageStatisticsDto> {
            return userService.performRequestWithToken { authorization ->
                decorated.getCouponUsageStatistics(
                    accessToken = authorization,
                    couponId = couponId,
                    pageSize = pageSize,
                    startOnIndex = startOnIndex
                )
            }.compose(ErrorHandling(retrofit))
        }

        // Requests the list with only the access token and no paging arguments, although the
        // result type is a paged DTO.
        override fun getCouponList(): Single<PagedListDto<ReadableCouponListItemDto>> {
            return userService.performRequestWithToken { auth ->
                decorated.getReadableCouponList(accessToken = auth)
            }.compose(ErrorHandling(retrofit))
        }
    }

    @Provides
    fun createMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    @Provides
    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun createCouponValidatorWebService(retrofit: Retrofit): CouponValidatorWebService {
        return retrofit.create(CouponValidatorWebService::class.java)
    }
}
