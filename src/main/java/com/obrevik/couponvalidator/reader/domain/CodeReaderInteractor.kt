/*
 * Contract for redeeming a coupon code, reporting only completion or failure.
 */
package com.obrevik.couponvalidator.reader.domain

import io.reactivex.rxjava3.core.Completable

interface CodeReaderInteractor {

    fun validateCoupon(couponId :String, couponCode: String): Completable

}
