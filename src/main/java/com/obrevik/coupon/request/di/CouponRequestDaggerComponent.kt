/*
 * Declares a screen-scoped injector with one member-injection method for each coupon request
 * fragment: the completed, the terms and conditions, and the form screens.
 */
package com.obrevik.coupon.request.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.coupon.request.ui.CouponRequestCompletedFragment
import com.obrevik.coupon.request.ui.CouponRequestFormFragment
import com.obrevik.coupon.request.ui.CouponRequestTcFragment

@ScreenScope
interface CouponRequestDaggerComponent {
    fun injectCouponRequestCompletedFragment(injectTarget: CouponRequestCompletedFragment)
    fun injectCouponRequestTcFragment(injectTarget: CouponRequestTcFragment)
    fun injectCouponRequestFormFragment(injectTarget: CouponRequestFormFragment)
}
