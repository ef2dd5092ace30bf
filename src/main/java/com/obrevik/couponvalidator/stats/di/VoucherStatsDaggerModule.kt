/*
 * Binds VoucherStatsInteractor to DefaultVoucherStatsInteractor, so any request for the interface
 * receives the instance Dagger supplies for the concrete class.
 */
package com.obrevik.couponvalidator.stats.di

import com.obrevik.couponvalidator.stats.domain.DefaultVoucherStatsInteractor
import com.obrevik.couponvalidator.stats.domain.VoucherStatsInteractor
import dagger.Module
import dagger.Provides

@Module
object VoucherStatsDaggerModule {

    @JvmStatic
    @Provides
    fun provideVoucherStatsInteractor(
        interactor: DefaultVoucherStatsInteractor,
    ): VoucherStatsInteractor {
        return interactor
    }

}
