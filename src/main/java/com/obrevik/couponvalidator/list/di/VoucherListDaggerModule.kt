/*
 * Dagger module that binds VoucherListInteractor to DefaultVoucherListInteractor, so the presenter
 * depends only on the interface while Dagger builds the implementation through its @Inject
 * constructor.
 */
package com.obrevik.couponvalidator.list.di

import com.obrevik.couponvalidator.list.domain.DefaultVoucherListInteractor
import com.obrevik.couponvalidator.list.domain.VoucherListInteractor
import dagger.Module
import dagger.Provides

@Module
internal object VoucherListDaggerModule {

    @Provides
    @JvmStatic
    fun provideInteractor(interactor: DefaultVoucherListInteractor): VoucherListInteractor = interactor
}
