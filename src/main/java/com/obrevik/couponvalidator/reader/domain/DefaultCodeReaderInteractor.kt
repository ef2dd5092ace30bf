/*
 * Redeems a coupon through the network service, subscribing on the IO scheduler.
 */
package com.obrevik.couponvalidator.reader.domain

import com.obrevik.couponvalidator.network.CouponValidatorService

import io.reactivex.rxjava3.core.Completable

import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultCodeReaderInteractor(private val couponValidatorService: CouponValidatorService) : CodeReaderInteractor {

    /**
     * The service is called immediately; subscribeOn moves only the subscription onto IO.
     */
    override fun validateCoupon(couponId: String, couponCode: String): Completable = couponValidatorService
        .redeemCoupon(couponId, couponCode)
        .subscribeOn(Schedulers.io())
}
