package com.obrevik.billing.billingdetails.di;

import com.obrevik.billing.billingdetails.domain.BillingDetailsInteractor;
import com.obrevik.billing.billingdetails.domain.DefaultBillingDetailsInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Turns a provider of the default interactor into a provider of the BillingDetailsInteractor type.
 */
public final class BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory implements
    a_2<BillingDetailsInteractor> {
  private final a_2<DefaultBillingDetailsInteractor> interactorProvider;

  public BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory(
      a_2<DefaultBillingDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BillingDetailsInteractor get() {
    // Asks interactorProvider for an instance on every call, so whether instances are reused
    // depends on that provider.
    return provideBillingDetailsInteractor(interactorProvider.get());
  }

  public static BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory create(
      a_2<DefaultBillingDetailsInteractor> interactorProvider) {
    return new BillingDetailsDaggerModule_ProvideBillingDetailsInteractorFactory(interactorProvider);
  }

  /**
   * The module method's result passes through b_2.c before it is returned.
   */
  public static BillingDetailsInteractor provideBillingDetailsInteractor(
      DefaultBillingDetailsInteractor interactor) {
    return b_2.c(BillingDetailsDaggerModule.provideBillingDetailsInteractor(interactor));
  }
}
