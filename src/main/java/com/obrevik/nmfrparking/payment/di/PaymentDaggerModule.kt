/*
 * Binds the PaymentInteractor interface to the injectable DefaultPaymentInteractor, so the payment
 * graph supplies it wherever the interface is requested.
 */
package com.obrevik.nmfrparking.payment.di

import com.obrevik.nmfrparking.payment.domain.DefaultPaymentInteractor
import com.obrevik.nmfrparking.payment.domain.PaymentInteractor
import dagger.Module
import dagger.Provides

@Module
object PaymentDaggerModule {

    @Provides
    @JvmStatic
    fun providePaymentInteractor(interactor: DefaultPaymentInteractor): PaymentInteractor {
        return interactor
    }

}
