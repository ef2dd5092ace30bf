/*
 * Binds the interactor interface to its default implementation.
 */
package com.obrevik.wallet.wallet.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.wallet.wallet.domain.DefaultWalletInteractor
import com.obrevik.wallet.wallet.domain.WalletInteractor
import dagger.Module
import dagger.Provides

@Module
internal object WalletDaggerModule {

    /**
     * Because this binding is screen-scoped, each subcomponent instance hands out a single shared
     * interactor.
     */
    @ScreenScope
    @Provides
    @JvmStatic
    fun provideWalletInteractor(
        defaultWalletInteractor: DefaultWalletInteractor
    ): WalletInteractor = defaultWalletInteractor

}
