/*
 * Binds the PaymentInteractor interface to DefaultPaymentInteractor by returning the injected
 * instance unchanged, so consumers depend only on the interface.
 */
package com.obrevik.nmfrticket.payment.di

import com.obrevik.nmfrticket.payment.domain.DefaultPaymentInteractor
import com.obrevik.nmfrticket.payment.domain.PaymentInteractor

object PaymentDaggerModule {

    @JvmStatic
    fun providePaymentInteractor(interactor: DefaultPaymentInteractor): PaymentInteractor = interactor

}
