/*
 * Dagger component, limited to ScreenScope, that supplies CouponDetailDaggerModule's bindings to a
 * CouponDetailFragment.
 */
package com.obrevik.coupon.detail.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.coupon.detail.ui.CouponDetailFragment
import dagger.Component

@ScreenScope
@Component(modules = [CouponDetailDaggerModule::class])
interface CouponDetailDaggerComponent {
    fun inject(fragment: CouponDetailFragment)
}
