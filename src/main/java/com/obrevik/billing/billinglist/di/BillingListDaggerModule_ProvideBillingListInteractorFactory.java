package com.obrevik.billing.billinglist.di;

import com.obrevik.billing.billinglist.domain.BillingListInteractor;
import com.obrevik.billing.billinglist.domain.DefaultBillingListInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes the concrete interactor under the BillingListInteractor type by passing it through the
 * module's provide method.
 */
public final class BillingListDaggerModule_ProvideBillingListInteractorFactory implements a_2<BillingListInteractor> {
  private final a_2<DefaultBillingListInteractor> interactorProvider;

  public BillingListDaggerModule_ProvideBillingListInteractorFactory(
      a_2<DefaultBillingListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BillingListInteractor get() {
    // Each call reads the input again, so whether the same interactor comes back depends on that
    // input.
    return provideBillingListInteractor(interactorProvider.get());
  }

  public static BillingListDaggerModule_ProvideBillingListInteractorFactory create(
      a_2<DefaultBillingListInteractor> interactorProvider) {
    return new BillingListDaggerModule_ProvideBillingListInteractorFactory(interactorProvider);
  }

  public static BillingListInteractor provideBillingListInteractor(
      DefaultBillingListInteractor interactor) {
    return b_2.c(BillingListDaggerModule.provideBillingListInteractor(interactor));
  }
}
