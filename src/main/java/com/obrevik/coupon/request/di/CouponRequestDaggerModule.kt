/*
 * Binds the CouponRequestInteractor interface to DefaultCouponRequestInteractor, which Dagger
 * builds through its @Inject constructor, so injection sites such as the presenter get that
 * implementation.
 */
package com.obrevik.coupon.request.di

import com.obrevik.coupon.request.domain.CouponRequestInteractor
import com.obrevik.coupon.request.domain.DefaultCouponRequestInteractor
import dagger.Module
import dagger.Provides

@Module
object CouponRequestDaggerModule {

    @Provides
    @JvmStatic
    fun provideCouponRequestInteractor(defaultCouponRequestInteractor: DefaultCouponRequestInteractor): CouponRequestInteractor =
        defaultCouponRequestInteractor
}
