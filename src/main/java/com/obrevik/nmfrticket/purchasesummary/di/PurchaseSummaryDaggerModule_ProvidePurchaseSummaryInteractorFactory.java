package com.obrevik.nmfrticket.purchasesummary.di;

import com.obrevik.nmfrticket.purchasesummary.domain.DefaultPurchaseSummaryInteractor;
import com.obrevik.nmfrticket.purchasesummary.domain.PurchaseSummaryInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes DefaultPurchaseSummaryInteractor under the PurchaseSummaryInteractor interface through
 * PurchaseSummaryDaggerModule.bindInteractor.
 */
public final class PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory implements a_2<PurchaseSummaryInteractor> {
  /**
   * Despite its name, this holds a provider of the default interactor, not an interactor instance.
   */
  private final a_2<DefaultPurchaseSummaryInteractor> interactorFactory;

  public PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(
      a_2<DefaultPurchaseSummaryInteractor> interactorFactory) {
    this.interactorFactory = interactorFactory;
  }

  public static PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory create(
      a_2<DefaultPurchaseSummaryInteractor> interactorFactory) {
    return new PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(interactorFactory);
  }

  /**
   * Static, so the binding can be applied to an existing instance without building this factory.
   */
  public static PurchaseSummaryInteractor providePurchaseSummaryInteractor(
      DefaultPurchaseSummaryInteractor interactorFactory) {
    return b_2.c(PurchaseSummaryDaggerModule.bindInteractor(interactorFactory));
  }

  @Override
  public PurchaseSummaryInteractor get() {
    // Each call asks the provider again; reuse of the interactor depends only on that provider.
    return providePurchaseSummaryInteractor(interactorFactory.get());
  }
}
