/*
 * Defines how a coupon's usage statistics are fetched one page at a time, as an Rx Single.
 */
package com.obrevik.couponvalidator.stats.domain

import com.obrevik.couponvalidator.domain.model.CouponUsageStatistics
import io.reactivex.rxjava3.core.Single

interface VoucherStatsInteractor {

    fun getCouponUsageStatistics(
        couponId: String,
        pageSize: Int?,
        index: Int,
    ): Single<CouponUsageStatistics>

}
