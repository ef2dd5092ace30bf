/*
 * Supplies a PaymentInteractor by passing a DefaultPaymentInteractor through
 * PaymentDaggerModule.providePaymentInteractor and rejecting a null result. get() obtains the
 * implementation from the stored provider on each call, while the static method takes one the
 * caller built.
 */
package com.obrevik.nmfrticket.payment.di;

import com.obrevik.nmfrticket.payment.domain.DefaultPaymentInteractor;
import com.obrevik.nmfrticket.payment.domain.PaymentInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory implements Provider<PaymentInteractor> {
  private final Provider<DefaultPaymentInteractor> interactorProvider;

  public PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory(Provider<DefaultPaymentInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentInteractor get() {
    // Pulls a value from the provider on every call. If the module method returns null,
    // checkNotNullFromProvides throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(PaymentDaggerModule.providePaymentInteractor(interactorProvider.get()));
  }

  public static PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory create(Provider<DefaultPaymentInteractor> interactorProvider) {
    return new PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory(interactorProvider);
  }

  /**
   * Applies the same Preconditions.checkNotNullFromProvides wrapping as get(), so both entry points return equivalent results.
   */
  public static PaymentInteractor provideNmfrPaymentInteractor(DefaultPaymentInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(PaymentDaggerModule.providePaymentInteractor(interactor));
  }
}
