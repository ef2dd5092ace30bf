package com.obrevik.nmfrticket.purchaseprepare.di;

import com.obrevik.nmfrticket.purchaseprepare.domain.DefaultPurchasePrepareInteractor;
import com.obrevik.nmfrticket.purchaseprepare.domain.PurchasePrepareInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes DefaultPurchasePrepareInteractor under the PurchasePrepareInteractor interface through
 * PurchasePrepareDaggerModule.bindInteractor.
 */
public final class PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory implements Provider<PurchasePrepareInteractor> {
  /**
   * Despite its name, this holds a provider of the default interactor, not an interactor instance.
   */
  private final Provider<DefaultPurchasePrepareInteractor> interactorFactory;

  public PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory(
      Provider<DefaultPurchasePrepareInteractor> interactorFactory) {
    this.interactorFactory = interactorFactory;
  }

  public static PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory create(
      Provider<DefaultPurchasePrepareInteractor> interactorFactory) {
    return new PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory(interactorFactory);
  }

  /**
   * Static, so the binding can be applied to an existing instance without building this factory.
   */
  public static PurchasePrepareInteractor provideNmfrTicketListsInteractor(
      DefaultPurchasePrepareInteractor interactorFactory) {
    return Preconditions.checkNotNullFromProvides(PurchasePrepareDaggerModule.bindInteractor(interactorFactory));
  }

  @Override
  public PurchasePrepareInteractor get() {
    // Each call asks the provider again, so whether the interactor is reused depends on that
    // provider alone.
    return provideNmfrTicketListsInteractor(interactorFactory.get());
  }
}
