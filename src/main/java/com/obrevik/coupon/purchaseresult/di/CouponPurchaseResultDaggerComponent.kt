/*
 * Declares injection entry points for the two purchase-result screens, each filling a fragment's
 * @Inject fields within a screen-scoped graph.
 */
package com.obrevik.coupon.purchaseresult.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.coupon.purchaseresult.ui.CouponPurchaseSuccessfulFragment
import com.obrevik.coupon.purchaseresult.ui.CouponPurchaseUnsuccessfulFragment

@ScreenScope
interface CouponPurchaseResultDaggerComponent {

    fun injectUnsuccessfulFragment(fragment: CouponPurchaseUnsuccessfulFragment)

    fun injectSuccessfulFragment(fragment: CouponPurchaseSuccessfulFragment)
}
