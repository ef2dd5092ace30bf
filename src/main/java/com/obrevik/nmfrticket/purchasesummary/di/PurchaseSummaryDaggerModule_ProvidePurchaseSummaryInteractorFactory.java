package com.obrevik.nmfrticket.purchasesummary.di;

import com.obrevik.nmfrticket.purchasesummary.domain.DefaultPurchaseSummaryInteractor;
import com.obrevik.nmfrticket.purchasesummary.domain.PurchaseSummaryInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes DefaultPurchaseSummaryInteractor under the PurchaseSummaryInteractor interface through
 * PurchaseSummaryDaggerModule.bindInteractor.
 */
public final class PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory implements Provider<PurchaseSummaryInteractor> {
  /**
   * Despite its name, this holds a provider of the default interactor, not an interactor instance.
   */
  private final Provider<DefaultPurchaseSummaryInteractor> interactorFactory;

  public PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(
      Provider<DefaultPurchaseSummaryInteractor> interactorFactory) {
    this.interactorFactory = interactorFactory;
  }

  public static PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory create(
      Provider<DefaultPurchaseSummaryInteractor> interactorFactory) {
    return new PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(interactorFactory);
  }

  /**
   * Static, so the binding can be applied to an existing instance without building this factory.
   */
  public static PurchaseSummaryInteractor providePurchaseSummaryInteractor(
      DefaultPurchaseSummaryInteractor interactorFactory) {
    return Preconditions.checkNotNullFromProvides(PurchaseSummaryDaggerModule.bindInteractor(interactorFactory));
  }

  @Override
  public PurchaseSummaryInteractor get() {
    // Each call asks the provider again; reuse of the interactor depends only on that provider.
    return providePurchaseSummaryInteractor(interactorFactory.get());
  }
}
