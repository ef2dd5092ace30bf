/*
 * Exposes a DefaultSuperShopWalletItemInteractor as a SuperShopWalletItemInteractor by passing it
 * through the module's provideSuperShopWalletItemInteractor. get() first asks interactorProvider
 * for the concrete interactor. It then hands that interactor and the stored module to the static
 * method, which callers that already hold both can call directly.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.supershop.wallet.domain.DefaultSuperShopWalletItemInteractor;
import com.obrevik.supershop.wallet.domain.SuperShopWalletItemInteractor;

public final class SuperShopModuleDaggerModule_ProvideSuperShopWalletItemInteractorFactory implements Provider<SuperShopWalletItemInteractor> {
  private final SuperShopModuleDaggerModule module;

  /**
   * Queried on every get(). Whether the interactor is shared or new each time depends on this
   * provider, not on this class.
   */
  private final Provider<DefaultSuperShopWalletItemInteractor> interactorProvider;

  public SuperShopModuleDaggerModule_ProvideSuperShopWalletItemInteractorFactory(
      SuperShopModuleDaggerModule module,
      Provider<DefaultSuperShopWalletItemInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SuperShopWalletItemInteractor get() {
    return provideSuperShopWalletItemInteractor(module, interactorProvider.get());
  }

  public static SuperShopModuleDaggerModule_ProvideSuperShopWalletItemInteractorFactory create(
      SuperShopModuleDaggerModule module,
      Provider<DefaultSuperShopWalletItemInteractor> interactorProvider) {
    return new SuperShopModuleDaggerModule_ProvideSuperShopWalletItemInteractorFactory(module, interactorProvider);
  }

  public static SuperShopWalletItemInteractor provideSuperShopWalletItemInteractor(
      SuperShopModuleDaggerModule instance, DefaultSuperShopWalletItemInteractor interactor) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopWalletItemInteractor(interactor));
  }
}
