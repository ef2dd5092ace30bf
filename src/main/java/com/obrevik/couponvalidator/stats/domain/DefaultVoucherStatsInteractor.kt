/*
 * Implements the statistics interactor by passing each request to CouponValidatorService and
 * converting the returned DTO into the domain CouponUsageStatistics with toStatistics.
 */
package com.obrevik.couponvalidator.stats.domain

import com.obrevik.couponvalidator.domain.model.CouponUsageStatistics
import com.obrevik.couponvalidator.network.CouponValidatorService
import com.obrevik.couponvalidator.network.dto.toStatistics
import io.reactivex.rxjava3.core.Single

class DefaultVoucherStatsInteractor(
    private val couponValidatorService: CouponValidatorService,
) : VoucherStatsInteractor {

    /**
     * No scheduler or error handling is applied here, so a failed request reaches the caller as an
     * error of the returned Single.
     */
    override fun getCouponUsageStatistics(couponId: String, pageSize: Int?, index: Int): Single<CouponUsageStatistics> = couponValidatorService
        .getUsageStatistics(couponId, pageSize, index)
        .map { it.toStatistics() }

}
