package com.obrevik.nmfrvignette.unsuccessfulpurchase.di;

import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.DefaultVignetteUnsuccessfulPurchaseInteractor;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.VignetteUnsuccessfulPurchaseInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes the unsuccessful-purchase interactor interface by passing the default implementation
 * through the module's provideInteractor.
 */
public final class NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory implements a_2<VignetteUnsuccessfulPurchaseInteractor> {
  private final a_2<DefaultVignetteUnsuccessfulPurchaseInteractor> interactorProvider;

  public NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory(
      a_2<DefaultVignetteUnsuccessfulPurchaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VignetteUnsuccessfulPurchaseInteractor get() {
    // A new default interactor is requested on every get(). This factory keeps no cached instance.
    return provideUnsuccessfulPurchaseInteractor(interactorProvider.get());
  }

  public static NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory create(
      a_2<DefaultVignetteUnsuccessfulPurchaseInteractor> interactorProvider) {
    return new NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory(interactorProvider);
  }

  public static VignetteUnsuccessfulPurchaseInteractor provideUnsuccessfulPurchaseInteractor(
      DefaultVignetteUnsuccessfulPurchaseInteractor interactor) {
    // The module's result goes through b_2.c before it is returned.
    return b_2.c(NmfrVignetteUnsuccessfulPurchaseDaggerModule.provideInteractor(interactor));
  }
}
