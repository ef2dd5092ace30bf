/*
 * Supplies the PaymentInteractor binding. get takes a DefaultPaymentInteractor from the held
 * provider, and the static provideInteractor passes it to
 * NmfrVignettePaymentDaggerModule.bindPaymentInteractor. The static method can also be called on
 * its own with an interactor in hand, skipping the provider.
 */
package com.obrevik.nmfrvignette.payment.di;

import com.obrevik.nmfrvignette.payment.domain.DefaultPaymentInteractor;
import com.obrevik.nmfrvignette.payment.domain.PaymentInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory implements Provider<PaymentInteractor> {
  private final Provider<DefaultPaymentInteractor> defaultPaymentInteractorProvider;

  public NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory(Provider<DefaultPaymentInteractor> defaultPaymentInteractorProvider) {
    this.defaultPaymentInteractorProvider = defaultPaymentInteractorProvider;
  }

  public static NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory create(Provider<DefaultPaymentInteractor> defaultPaymentInteractorProvider) {
    return new NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory(defaultPaymentInteractorProvider);
  }

  /**
   * A null from bindPaymentInteractor makes checkNotNullFromProvides throw NullPointerException,
   * so callers never receive null.
   */
  public static PaymentInteractor provideInteractor(DefaultPaymentInteractor defaultPaymentInteractor) {
    // The result of the module's bind method passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(NmfrVignettePaymentDaggerModule.bindPaymentInteractor(defaultPaymentInteractor));
  }

  @Override
  public PaymentInteractor get() {
    // The provider is read on every call, not once at construction.
    return provideInteractor(defaultPaymentInteractorProvider.get());
  }
}
