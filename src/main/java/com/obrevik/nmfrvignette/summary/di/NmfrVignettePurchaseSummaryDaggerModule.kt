/*
 * Binds VignettePurchaseSummaryInteractor to DefaultVignettePurchaseSummaryInteractor by returning
 * the given instance unchanged, so anything injecting the interface receives the default
 * implementation.
 */
package com.obrevik.nmfrvignette.summary.di

import com.obrevik.nmfrvignette.summary.domain.DefaultVignettePurchaseSummaryInteractor
import com.obrevik.nmfrvignette.summary.domain.VignettePurchaseSummaryInteractor
import dagger.Module
import dagger.Provides

@Module
internal object NmfrVignettePurchaseSummaryDaggerModule {
    @Provides
    @JvmStatic
    fun bindInteractor(interactor: DefaultVignettePurchaseSummaryInteractor): VignettePurchaseSummaryInteractor = interactor
}
