/*
 * Dagger module that binds the CouponListInteractor interface to DefaultCouponListInteractor.
 */
package com.obrevik.coupon.list.di

import com.obrevik.coupon.list.domain.CouponListInteractor
import com.obrevik.coupon.list.domain.DefaultCouponListInteractor
import dagger.Module
import dagger.Provides

@Module
object CouponListDaggerModule {

    /**
     * Returns the same instance it receives, so Dagger must be able to build
     * DefaultCouponListInteractor.
     */
    @Provides
    @JvmStatic
    fun provideCouponListInteractor(defaultCouponListInteractor: DefaultCouponListInteractor): CouponListInteractor {
        return defaultCouponListInteractor
    }

}
