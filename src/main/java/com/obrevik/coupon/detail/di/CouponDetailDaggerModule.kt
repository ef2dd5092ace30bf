/*
 * Binds the CouponDetailInteractor interface to DefaultCouponDetailInteractor, so code that asks
 * for the interface gets the default class.
 */
package com.obrevik.coupon.detail.di

import com.obrevik.coupon.detail.domain.CouponDetailInteractor
import com.obrevik.coupon.detail.domain.DefaultCouponDetailInteractor
import dagger.Module
import dagger.Provides

@Module
object CouponDetailDaggerModule {

    @JvmStatic
    @Provides
    fun provideCouponDetailInteractor(
        defaultCouponDetailInteractor: DefaultCouponDetailInteractor
    ): CouponDetailInteractor = defaultCouponDetailInteractor
}
