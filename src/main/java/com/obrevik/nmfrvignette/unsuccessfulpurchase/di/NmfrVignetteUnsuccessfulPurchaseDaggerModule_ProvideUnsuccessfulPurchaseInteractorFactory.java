/*
 * Turns a DefaultVignetteUnsuccessfulPurchaseInteractor into the
 * VignetteUnsuccessfulPurchaseInteractor interface by routing it through provideInteractor on the
 * NmfrVignetteUnsuccessfulPurchaseDaggerModule.INSTANCE object. get() fetches a concrete
 * interactor from the stored provider each time and passes it to the static
 * provideUnsuccessfulPurchaseInteractor. Callers that already hold an instance can call that
 * method directly. Because the module call is wrapped in the null check, a null result throws here
 * instead of being handed to whatever depends on the interface.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.di;

import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.DefaultVignetteUnsuccessfulPurchaseInteractor;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.VignetteUnsuccessfulPurchaseInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory implements Provider<VignetteUnsuccessfulPurchaseInteractor> {
  private final Provider<DefaultVignetteUnsuccessfulPurchaseInteractor> interactorProvider;

  public NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory(
      Provider<DefaultVignetteUnsuccessfulPurchaseInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VignetteUnsuccessfulPurchaseInteractor get() {
    // Each call asks the provider for a concrete interactor and runs the module method on it
    // again. No result is kept between calls.
    return provideUnsuccessfulPurchaseInteractor(interactorProvider.get());
  }

  public static NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory create(
      Provider<DefaultVignetteUnsuccessfulPurchaseInteractor> interactorProvider) {
    return new NmfrVignetteUnsuccessfulPurchaseDaggerModule_ProvideUnsuccessfulPurchaseInteractorFactory(interactorProvider);
  }

  public static VignetteUnsuccessfulPurchaseInteractor provideUnsuccessfulPurchaseInteractor(
      DefaultVignetteUnsuccessfulPurchaseInteractor interactor) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(NmfrVignetteUnsuccessfulPurchaseDaggerModule.INSTANCE.provideInteractor(interactor));
  }
}
