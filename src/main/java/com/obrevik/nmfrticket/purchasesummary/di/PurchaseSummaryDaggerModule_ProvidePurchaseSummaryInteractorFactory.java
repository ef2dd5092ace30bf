/*
 * Supplies the PurchaseSummaryInteractor binding. get() takes a DefaultPurchaseSummaryInteractor
 * from the stored provider and routes it through PurchaseSummaryDaggerModule.bindInteractor.
 * Preconditions.checkNotNullFromProvides then throws if that module method returns null.
 */
package com.obrevik.nmfrticket.purchasesummary.di;

import com.obrevik.nmfrticket.purchasesummary.domain.DefaultPurchaseSummaryInteractor;
import com.obrevik.nmfrticket.purchasesummary.domain.PurchaseSummaryInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory implements Provider<PurchaseSummaryInteractor> {
  /**
   * Asked for a concrete interactor on every get(). Any sharing or scoping comes from this
   * provider, not from the factory.
   */
  private final Provider<DefaultPurchaseSummaryInteractor> interactorProvider;

  public PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(
      Provider<DefaultPurchaseSummaryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory create(
      Provider<DefaultPurchaseSummaryInteractor> interactorProvider) {
    return new PurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(interactorProvider);
  }

  /**
   * Static entry point for callers holding the concrete interactor already. It applies the same
   * null check as get().
   */
  public static PurchaseSummaryInteractor providePurchaseSummaryInteractor(
      DefaultPurchaseSummaryInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(PurchaseSummaryDaggerModule.bindInteractor(interactor));
  }

  @Override
  public PurchaseSummaryInteractor get() {
    return providePurchaseSummaryInteractor(interactorProvider.get());
  }
}
