/*
 * Declares the remote coupon calls: fetch the paged coupon list, fetch one coupon's usage
 * statistics a page at a time, and redeem a code, which reports only completion or an error.
 */
package com.obrevik.couponvalidator.network

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.couponvalidator.network.dto.CouponUsageStatisticsDto
import com.obrevik.couponvalidator.network.dto.ReadableCouponListItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CouponValidatorService {
    fun getCouponList(): Single<PagedListDto<ReadableCouponListItemDto>>
    fun getUsageStatistics(couponId: String, pageSize: Int?, index: Int): Single<CouponUsageStatisticsDto>
    fun redeemCoupon(couponId: String, couponCode: String): Completable
}
