/*
 * Retrofit declarations for the coupon validator: list readable coupons, validate one, and page
 * through one coupon's usage statistics. Each call returns a cold Rx type, so the request is sent
 * only on subscription.
 */
package com.obrevik.couponvalidator.network

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.couponvalidator.network.dto.CouponUsageStatisticsDto
import com.obrevik.couponvalidator.network.dto.ReadableCouponListItemDto
import com.obrevik.couponvalidator.network.dto.ValidateCouponDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The validator's endpoints, relative to the configured base URL; every call sends the
 * Authorization header value as given.
 */
interface CouponValidatorWebService {
    @GET("wallet/coupon/readable")
    fun getReadableCouponList(
        @Header("Authorization") accessToken: String
    ): Single<PagedListDto<ReadableCouponListItemDto>>

    /**
     * couponId fills the path segment, and data is serialized as the request body by the
     * configured converter.
     */
    @POST("wallet/coupon/validate/{couponId}")
    fun validateCoupon(
        @Header("Authorization") accessToken: String,
        @Path("couponId") couponId: String,
        @Body data: ValidateCouponDto
    ): Completable

    /**
     * A null pageSize drops that query parameter while startOnIndex is always sent, so pageSize 20
     * and startOnIndex 40 give ?pageSize=20&startOnIndex=40.
     */
    @GET("wallet/coupon/statistics/{couponId}")
    fun getCouponUsageStatistics(
        @Header("Authorization") accessToken: String,
        @Path("couponId") couponId: String,
        @Query("pageSize") pageSize: Int?,
        @Query("startOnIndex") startOnIndex: Int
    ): Single<CouponUsageStatisticsDto>
}
