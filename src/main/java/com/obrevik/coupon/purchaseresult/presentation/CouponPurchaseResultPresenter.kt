/*
 * Routes purchase-result actions: back goes through the coupon navigator, and coupon details open
 * only for a non-null id with count at most one, otherwise the tabbed-frame navigator shows an
 * unavailable message.
 */
package com.obrevik.coupon.purchaseresult.presentation

import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.coupon.R

@ScreenScope
class CouponPurchaseResultPresenter(
    private val navigator: CouponModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) {

    fun navigateBack() {
        navigator.back()
    }

    fun openCouponDetails(couponId: String?, count: Int) {
        // coupon details can't be opened without an id
        if (couponId != null) {
            // For example, id "x" with count 3 shows the message, while count 1 or 0 opens details
            // with that count.
            if (count > 1) {
                // details can only be opened for a single coupon
                tabbedFrameModuleNavigator.showMessage(R.string.coupon_details_unavailable)
            } else {
                navigator.couponDetails(couponId, count, true)
            }
        } else {
            tabbedFrameModuleNavigator.showMessage(R.string.coupon_details_unavailable)
        }
    }
}
