package com.obrevik.nmfrvignette.payment.di;

import com.obrevik.nmfrvignette.payment.domain.DefaultPaymentInteractor;
import com.obrevik.nmfrvignette.payment.domain.PaymentInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes DefaultPaymentInteractor under the PaymentInteractor interface. get() asks the wrapped
 * provider each time, so sharing depends on that provider.
 */
public final class NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory implements a_2<PaymentInteractor> {
  private final a_2<DefaultPaymentInteractor> defaultPaymentInteractorProvider;

  public NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory(a_2<DefaultPaymentInteractor> defaultPaymentInteractorProvider) {
    this.defaultPaymentInteractorProvider = defaultPaymentInteractorProvider;
  }

  public static NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory create(a_2<DefaultPaymentInteractor> defaultPaymentInteractorProvider) {
    return new NmfrVignettePaymentDaggerModule_ProvideNmfrPaymentInteractorFactory(defaultPaymentInteractorProvider);
  }

  public static PaymentInteractor provideInteractor(DefaultPaymentInteractor defaultPaymentInteractor) {
    // The result of the module's bind method passes through b_2.c before it is returned.
    return b_2.c(NmfrVignettePaymentDaggerModule.bindPaymentInteractor(defaultPaymentInteractor));
  }

  @Override
  public PaymentInteractor get() {
    return provideInteractor(defaultPaymentInteractorProvider.get());
  }
}
