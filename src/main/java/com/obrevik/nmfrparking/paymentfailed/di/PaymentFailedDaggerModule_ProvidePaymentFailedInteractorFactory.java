package com.obrevik.nmfrparking.paymentfailed.di;

import com.obrevik.nmfrparking.paymentfailed.domain.DefaultPaymentFailedInteractor;
import com.obrevik.nmfrparking.paymentfailed.domain.PaymentFailedInteractor;

import ui.b_2;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory implements a_2<PaymentFailedInteractor> {
  private final a_2<DefaultPaymentFailedInteractor> interactorProvider;

  public PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory(
      a_2<DefaultPaymentFailedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentFailedInteractor get() {
    // The default interactor is resolved again on every call before it is passed to the module
    // method.
    return provideInteractor(interactorProvider.get());
  }

  public static PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory create(
      a_2<DefaultPaymentFailedInteractor> interactorProvider) {
    return new PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory(interactorProvider);
  }

  public static PaymentFailedInteractor provideInteractor(
      DefaultPaymentFailedInteractor interactor) {
    return b_2.c(PaymentFailedDaggerModule.provideInteractor(interactor));
  }
}
