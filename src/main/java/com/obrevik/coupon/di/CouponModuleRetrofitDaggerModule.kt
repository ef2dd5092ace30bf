/*
 * Wires the coupon networking layer into Dagger: a single Retrofit instance built on the
 * configured server base URL, the given OkHttpClient and a Moshi converter generates the
 * CouponWebService implementation. CouponService wraps that web service, and each of its methods
 * runs the matching web-service call inside userService.performRequestWithToken, which hands the
 * lambda an authorization value. Each result is then composed with ErrorHandling or
 * CompletableErrorHandling, both built from the same Retrofit. The configuration, client and
 * UserService come in through the constructor, so a caller must supply them when creating the
 * module.
 */
package com.obrevik.coupon.di

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.toFormPart
import com.obrevik.common.domain.model.Media
import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.common.user.UserService
import com.obrevik.coupon.CouponModule
import com.obrevik.coupon.network.CouponService
import com.obrevik.coupon.network.CouponWebService
import com.obrevik.coupon.network.dto.CouponDto
import com.obrevik.coupon.network.dto.PurchaseCouponRequestDto
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class CouponModuleRetrofitDaggerModule(
    private val configuration: CouponModule.ModuleConfiguration,
    private val okHttpClient: OkHttpClient,
    private val userService: UserService
) {

    @Provides
    fun provideCouponService(retrofit: Retrofit, decorated: CouponWebService): CouponService {
        // This provider is unscoped, so every injection point gets a new wrapper object, though
        // all of them share the same singleton Retrofit.
        return object : CouponService {
            /**
             * Methods returning Single use ErrorHandling, and methods returning Completable use
             * CompletableErrorHandling.
             */
            override fun getValidCouponList(): Single<List<CouponDto>> {
                return userService.performRequestWithToken { authorization ->
                    decorated.getValidCouponList(authorization)
                }.compose(ErrorHandling(retrofit))
            }

            /**
             * The guid goes to the web service's getTCArticle alongside the authorization value.
             */
            override fun getTermsAndConditionsArticle(termsAndConditionsGuid: String): Single<ArticleDto> {
                return userService.performRequestWithToken { authorization ->
                    decorated.getTCArticle(authorization, termsAndConditionsGuid)
                }.compose(ErrorHandling(retrofit))
            }

            override fun requestCouponWithoutAttachment(couponId: String): Completable {
                return userService.performRequestWithToken { authorization ->
                    decorated.requestCouponWithoutAttachment(authorization, couponId)
                }.compose(CompletableErrorHandling(retrofit))
            }

            override fun toggleFavorite(couponId: String): Completable {
                return userService.performRequestWithToken { authorization ->
                    decorated.toggleFavorite(authorization, couponId)
                }.compose(CompletableErrorHandling(retrofit))
            }

            override fun purchaseCoupon(
                purchaseCouponRequestDto: PurchaseCouponRequestDto
            ): Completable {
                return userService.performRequestWithToken { authorization ->
                    decorated.purchaseCoupon(authorization, purchaseCouponRequestDto)
                }.compose(CompletableErrorHandling(retrofit))
            }

            override fun requestCoupon(
                couponId: String,
                document1: Media?,
                document2: Media?,
                document3: Media?,
                document4: Media?,
                document5: Media?
            ): Completable {
                // Each document becomes a form part named for its parameter slot, and it stays
                // null when the document or its content is null. For example, if document2 is null
                // and document3 has content, part2 is null and part3 is still named
                // attachDocumentImage3, so the names follow position, not the number of documents
                // present.
                return userService.performRequestWithToken { authorization ->
                    val attachDocumentPart1 = document1?.let { media ->
                        media.content?.let { it.toFormPart("attachDocumentImage1", media.contentType) }
                    }
                    val attachDocumentPart2 = document2?.let { media ->
                        media.content?.let { it.toFormPart("attachDocumentImage2", media.contentType) }
                    }
                    val attachDocumentPart3 = document3?.let { media ->
                        media.content?.let { it.toFormPart("attachDocumentImage3", media.contentType) }
                    }
                    val attachDocumentPart4 = document4?.let { media ->
                        media.content?.let { it.toFormPart("attachDocumentImage4", media.contentType) }
                    }
                    val attachDocumentPart5 = document5?.let { media ->
                        media.content?.let { it.toFormPart("attachDocumentImage5", media.contentType) }
                    }
                    decorated.requestCoupon(authorization, couponId, attachDocumentPart1, attachDocumentPart2, attachDocumentPart3, attachDocumentPart4, attachDocumentPart5)
                }.compose(CompletableErrorHandling(retrofit))
            }

            override fun getCoupon(couponId: String): Single<CouponDto> {
                return userService.performRequestWithToken { authorization ->
                    decorated.getCoupon(authorization, couponId)
                }.compose(ErrorHandling(retrofit))
            }
        }
    }

    /**
     * Retrofit generates the implementation from the annotated CouponWebService interface, using
     * the converters and call adapter of the injected instance.
     */
    @Provides
    fun provideCouponWebService(retrofit: Retrofit): CouponWebService {
        return retrofit.create(CouponWebService::class.java)
    }

    /**
     * Moshi is built with no custom adapters, so the converter relies only on Moshi's built-in
     * adapters.
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .build()
    }

    /**
     * This exposes the constructor's client under the "ok_http" qualifier so that provideRetrofit
     * resolves this exact instance.
     */
    @Provides
    @Named("ok_http")
    fun getOkHttpClient(): OkHttpClient = okHttpClient

    /**
     * createSynchronous makes the returned Rx types execute the HTTP call on the subscribing
     * thread, so any thread switching has to be applied by callers.
     */
    @Singleton
    @Provides
    fun provideRetrofit(@Named("ok_http") okHttpClient: OkHttpClient,
                        moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }
}
