/*
 * Supplies the PurchasePrepareInteractor binding. get() pulls a DefaultPurchasePrepareInteractor
 * from the wrapped provider and passes it through PurchasePrepareDaggerModule.bindInteractor.
 * Preconditions.checkNotNullFromProvides then rejects a null result by throwing, so a null from
 * the module method never reaches callers.
 */
package com.obrevik.nmfrticket.purchaseprepare.di;

import com.obrevik.nmfrticket.purchaseprepare.domain.DefaultPurchasePrepareInteractor;
import com.obrevik.nmfrticket.purchaseprepare.domain.PurchasePrepareInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory implements Provider<PurchasePrepareInteractor> {
  /**
   * Queried again on every get(). Whether that yields a new or a shared interactor depends on the
   * provider passed in.
   */
  private final Provider<DefaultPurchasePrepareInteractor> interactorProvider;

  public PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory(
      Provider<DefaultPurchasePrepareInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory create(
      Provider<DefaultPurchasePrepareInteractor> interactorProvider) {
    return new PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory(interactorProvider);
  }

  /**
   * Static form for callers that already hold the concrete interactor. It skips the stored
   * provider entirely.
   */
  public static PurchasePrepareInteractor provideNmfrTicketListsInteractor(
      DefaultPurchasePrepareInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(PurchasePrepareDaggerModule.bindInteractor(interactor));
  }

  @Override
  public PurchasePrepareInteractor get() {
    return provideNmfrTicketListsInteractor(interactorProvider.get());
  }
}
