/*
 * Provides PaymentInteractor to the payment subcomponent by handing back the
 * DefaultPaymentInteractor instance Dagger resolves, so injecting the interface yields that
 * implementation.
 */
package com.obrevik.nmfrvignette.payment.di

import com.obrevik.nmfrvignette.payment.domain.DefaultPaymentInteractor
import com.obrevik.nmfrvignette.payment.domain.PaymentInteractor
import dagger.Module
import dagger.Provides

@Module
internal object NmfrVignettePaymentDaggerModule {
    @JvmStatic
    @Provides
    fun bindPaymentInteractor(interactor: DefaultPaymentInteractor): PaymentInteractor = interactor
}
