/*
 * Binds the billing details interactor interface to its default implementation, so anything that
 * asks for the interface receives the injected DefaultBillingDetailsInteractor.
 */
package com.obrevik.billing.billingdetails.di

import com.obrevik.billing.billingdetails.domain.BillingDetailsInteractor
import com.obrevik.billing.billingdetails.domain.DefaultBillingDetailsInteractor
import dagger.Module
import dagger.Provides

@Module
object BillingDetailsDaggerModule {

    @Provides
    @JvmStatic
    fun provideBillingDetailsInteractor(interactor: DefaultBillingDetailsInteractor): BillingDetailsInteractor =
        interactor
}
