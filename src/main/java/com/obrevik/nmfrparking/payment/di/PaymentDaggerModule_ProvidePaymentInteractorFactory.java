/*
 * Exposes PaymentDaggerModule's providePaymentInteractor as a Provider of PaymentInteractor. get()
 * takes a DefaultPaymentInteractor from the stored provider and passes it through the module
 * method. Injection sites asking for the interface therefore receive whatever that method returns.
 */
package com.obrevik.nmfrparking.payment.di;

import com.obrevik.nmfrparking.payment.domain.DefaultPaymentInteractor;
import com.obrevik.nmfrparking.payment.domain.PaymentInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvidePaymentInteractorFactory implements Provider {
    private final Provider<DefaultPaymentInteractor> interactorProvider;

    public PaymentDaggerModule_ProvidePaymentInteractorFactory(Provider<DefaultPaymentInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static PaymentDaggerModule_ProvidePaymentInteractorFactory create(Provider<DefaultPaymentInteractor> interactorProvider) {
        return new PaymentDaggerModule_ProvidePaymentInteractorFactory(interactorProvider);
    }

    public static PaymentInteractor proxyProvidePaymentInteractor(DefaultPaymentInteractor interactor) {
        // A null return from the module method raises a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(PaymentDaggerModule.providePaymentInteractor(interactor));
    }

    @Override
    public PaymentInteractor get() {
        return proxyProvidePaymentInteractor(interactorProvider.get());
    }
}
