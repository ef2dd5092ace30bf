/*
 * Binds the interactor interface to its default implementation by returning the given instance
 * unchanged.
 */
package com.obrevik.nmfrparking.paymentfailed.di

import com.obrevik.nmfrparking.paymentfailed.domain.DefaultPaymentFailedInteractor
import com.obrevik.nmfrparking.paymentfailed.domain.PaymentFailedInteractor

object PaymentFailedDaggerModule {

    @JvmStatic
    fun provideInteractor(interactor: DefaultPaymentFailedInteractor): PaymentFailedInteractor = interactor
}
