package com.obrevik.nmfrticket.payment.di;

import com.obrevik.nmfrticket.payment.domain.DefaultPaymentInteractor;
import com.obrevik.nmfrticket.payment.domain.PaymentInteractor;

import ui.b_2;

import zj.a_2;

public final class PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory implements a_2<PaymentInteractor> {
  private final a_2<DefaultPaymentInteractor> interactorProvider;

  public PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory(a_2<DefaultPaymentInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentInteractor get() {
    return b_2.c(PaymentDaggerModule.provideNmfrPaymentInteractor(interactorProvider.get()));
  }

  public static PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory create(a_2<DefaultPaymentInteractor> interactorProvider) {
    return new PaymentDaggerModule_ProvideNmfrPaymentInteractorFactory(interactorProvider);
  }

  /**
   * Applies the same b_2.c wrapping as get(), so both entry points return equivalent results.
   */
  public static PaymentInteractor provideNmfrPaymentInteractor(DefaultPaymentInteractor interactor) {
    return b_2.c(PaymentDaggerModule.provideNmfrPaymentInteractor(interactor));
  }
}
