/*
 * Declares the Retrofit HTTP endpoints for coupons and articles. Each call takes the Authorization
 * header value as its first argument, and paths are relative to the Retrofit base URL. Both
 * request calls share one POST path. Calls returning Completable discard the response body.
 */
package com.obrevik.coupon.network

import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.coupon.network.dto.CouponDto
import com.obrevik.coupon.network.dto.PurchaseCouponRequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

internal interface CouponWebService {
    /**
     * The id is substituted into the path, so the `valid` segment followed by an id selects one
     * coupon.
     */
    @GET("v2/wallet/coupon/valid/{couponId}")
    fun getCoupon(
        @Header("Authorization") authorization: String,
        @Path("couponId") couponId: String
    ): Single<CouponDto>

    @GET("v2/wallet/coupon/valid")
    fun getValidCouponList(
        @Header("Authorization") authorization: String
    ): Single<List<CouponDto>>

    @GET("v2/article/{articleId}")
    fun getTCArticle(
        @Header("Authorization") authorization: String,
        @Path("articleId") id: String
    ): Single<ArticleDto>

    /**
     * Same path as the multipart variant below, but sent with no request body.
     */
    @POST("v2/wallet/coupon/requested/{couponId}")
    fun requestCouponWithoutAttachment(
        @Header("Authorization") authorization: String,
        @Path("couponId") couponId: String
    ): Completable

    /**
     * Multipart form request; Retrofit leaves out any part passed as null, so from zero to five
     * attachments are sent.
     */
    @POST("v2/wallet/coupon/requested/{couponId}")
    @Multipart
    fun requestCoupon(
        @Header("Authorization") authorization: String,
        @Path("couponId") couponId: String,
        @Part attachDocumentImage1: MultipartBody.Part?,
        @Part attachDocumentImage2: MultipartBody.Part?,
        @Part attachDocumentImage3: MultipartBody.Part?,
        @Part attachDocumentImage4: MultipartBody.Part?,
        @Part attachDocumentImage5: MultipartBody.Part?
    ): Completable

    /**
     * Uses PUT with no body, so the coupon id in the path is all that identifies the change.
     */
    @PUT("v2/wallet/coupon/favorite/{couponId}")
    fun toggleFavorite(
        @Header("Authorization") authorization: String,
        @Path("couponId") couponId: String
    ): Completable

    /**
     * Unlike the v2 endpoints, purchase uses v3, and the DTO is serialized as the request body by
     * the configured converter.
     */
    @POST("v3/wallet/coupon/purchase")
    fun purchaseCoupon(
        @Header("Authorization") authorization: String,
        @Body purchaseCouponRequestDto: PurchaseCouponRequestDto
    ): Completable
}
