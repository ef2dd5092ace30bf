/*
 * Declares injection into CouponListFragment, under the ScreenScope annotation.
 */
package com.obrevik.coupon.list.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.coupon.list.ui.CouponListFragment

@ScreenScope
interface CouponListDaggerComponent {
    fun inject(fragment: CouponListFragment)
}
