/*
 * Supplies a PaymentFailedInteractor by taking a DefaultPaymentFailedInteractor from the wrapped
 * provider and passing it through PaymentFailedDaggerModule.provideInteractor. The static
 * provideInteractor does the same conversion for a caller that already holds an instance, and
 * create is only a static wrapper around the constructor.
 */
package com.obrevik.nmfrparking.paymentfailed.di;

import com.obrevik.nmfrparking.paymentfailed.domain.DefaultPaymentFailedInteractor;
import com.obrevik.nmfrparking.paymentfailed.domain.PaymentFailedInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory implements Provider<PaymentFailedInteractor> {
  private final Provider<DefaultPaymentFailedInteractor> interactorProvider;

  public PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory(
      Provider<DefaultPaymentFailedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentFailedInteractor get() {
    // Each call pulls a new value from interactorProvider, so whether callers share one interactor
    // depends entirely on that provider.
    return provideInteractor(interactorProvider.get());
  }

  public static PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory create(
      Provider<DefaultPaymentFailedInteractor> interactorProvider) {
    return new PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory(interactorProvider);
  }

  public static PaymentFailedInteractor provideInteractor(
      DefaultPaymentFailedInteractor interactor) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module method returns
    // null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(PaymentFailedDaggerModule.provideInteractor(interactor));
  }
}
