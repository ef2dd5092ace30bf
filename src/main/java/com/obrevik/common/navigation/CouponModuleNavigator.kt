/*
 * Declares coupon navigation operations, each returning nothing. Coupons travel as any Parcelable,
 * while details and terms are reached by string ids or a nullable url.
 */
package com.obrevik.common.navigation

import android.os.Parcelable

interface CouponModuleNavigator {

    fun back()

    fun requestCoupon(coupon: Parcelable)

    fun requestCouponCompleted(coupon: Parcelable)

    fun showTCOnly(url: String?, isReplaced: Boolean)

    fun showRequestCouponTC(coupon: Parcelable, tcArticleGuid: String?)

    /**
     * displayCount defaults to 1 but is nullable, so a caller can still pass null explicitly.
     * Leaving both optional arguments out gives (id, 1, false).
     */
    fun couponDetails(couponId: String, displayCount: Int? = 1, isReplaced: Boolean = false)

    fun step2StopSuccessfulPurchase()

    fun step2StopUnsuccessfulPurchase(reason: String, code: Int)
}
