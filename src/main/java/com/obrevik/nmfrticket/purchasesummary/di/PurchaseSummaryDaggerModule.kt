/*
 * Dagger module that supplies PurchaseSummaryInteractor by returning the injected
 * DefaultPurchaseSummaryInteractor, so the screen depends only on the interface.
 */
package com.obrevik.nmfrticket.purchasesummary.di

import com.obrevik.nmfrticket.purchasesummary.domain.DefaultPurchaseSummaryInteractor
import com.obrevik.nmfrticket.purchasesummary.domain.PurchaseSummaryInteractor
import dagger.Module
import dagger.Provides

@Module
internal object PurchaseSummaryDaggerModule {

    @JvmStatic
    @Provides
    fun bindInteractor(interactor: DefaultPurchaseSummaryInteractor): PurchaseSummaryInteractor = interactor
}
