package com.obrevik.nmfrticket.purchaseprepare.di;

import com.obrevik.nmfrticket.purchaseprepare.domain.DefaultPurchasePrepareInteractor;
import com.obrevik.nmfrticket.purchaseprepare.domain.PurchasePrepareInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes DefaultPurchasePrepareInteractor under the PurchasePrepareInteractor interface through
 * PurchasePrepareDaggerModule.bindInteractor.
 */
public final class PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory implements a_2<PurchasePrepareInteractor> {
  /**
   * Despite its name, this holds a provider of the default interactor, not an interactor instance.
   */
  private final a_2<DefaultPurchasePrepareInteractor> interactorFactory;

  public PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory(
      a_2<DefaultPurchasePrepareInteractor> interactorFactory) {
    this.interactorFactory = interactorFactory;
  }

  public static PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory create(
      a_2<DefaultPurchasePrepareInteractor> interactorFactory) {
    return new PurchasePrepareDaggerModule_ProvideNmfrTicketListsInteractorFactory(interactorFactory);
  }

  /**
   * Static, so the binding can be applied to an existing instance without building this factory.
   */
  public static PurchasePrepareInteractor provideNmfrTicketListsInteractor(
      DefaultPurchasePrepareInteractor interactorFactory) {
    return b_2.c(PurchasePrepareDaggerModule.bindInteractor(interactorFactory));
  }

  @Override
  public PurchasePrepareInteractor get() {
    // Each call asks the provider again, so whether the interactor is reused depends on that
    // provider alone.
    return provideNmfrTicketListsInteractor(interactorFactory.get());
  }
}
