/*
 * Turns coupon-validator navigation requests into router calls on the route paths that
 * CouponValidatorModule registers. For the reader and statistics screens it packs the coupon id
 * and title into a Bundle.
 */
package com.obrevik.couponvalidator

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.CouponValidatorModuleNavigator

@Keep
class RouterDispatcherCouponValidatorModuleNavigator(private val router: Router) :
    CouponValidatorModuleNavigator {

    private fun getCouponInfoBundle(couponId: String, couponTitle: String) =
        Bundle().apply {
            putString("couponId", couponId)
            putString("couponTitle", couponTitle)
        }

    override fun back() {
        router.navigateBack()
    }

    override fun readCouponCodes(couponId: String, couponTitle: String) {
        router.dispatch(
            "/couponvalidator/reader",
            getCouponInfoBundle(couponId, couponTitle)
        )
    }

    override fun showCouponStatistics(couponId: String, couponTitle: String) {
        router.dispatch(
            "/couponvalidator/stats",
            getCouponInfoBundle(couponId, couponTitle)
        )
    }

    /**
     * Has no override, so it is not part of the navigator interface, and callers need this
     * concrete type to reach it.
     */
    fun showReadableCouponList() {
        router.dispatchResetStack("/couponvalidator/list")
    }

}
