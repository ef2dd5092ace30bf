/*
 * Creates SuperShopWalletItemPresenter objects from a wallet item interactor and the shop module
 * navigator. Both providers are stored when the factory is built. get() resolves them and passes
 * them to newInstance, which calls the presenter constructor, so every call gives a new presenter.
 */
package com.obrevik.supershop.wallet.presentation;

import com.obrevik.common.navigation.SuperShopModuleNavigator;
import com.obrevik.supershop.wallet.domain.SuperShopWalletItemInteractor;

import javax.inject.Provider;

public final class SuperShopWalletItemPresenter_Factory implements Provider {
  private final Provider<SuperShopWalletItemInteractor> interactorProvider;

  private final Provider<SuperShopModuleNavigator> navigatorProvider;

  public SuperShopWalletItemPresenter_Factory(
      Provider<SuperShopWalletItemInteractor> interactorProvider,
      Provider<SuperShopModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static SuperShopWalletItemPresenter_Factory create(
      Provider<SuperShopWalletItemInteractor> interactorProvider,
      Provider<SuperShopModuleNavigator> navigatorProvider) {
    return new SuperShopWalletItemPresenter_Factory(interactorProvider, navigatorProvider);
  }

  /**
   * A static entry point for callers that already hold both dependencies and need no provider
   * lookups.
   */
  public static SuperShopWalletItemPresenter newInstance(SuperShopWalletItemInteractor interactor,
      SuperShopModuleNavigator navigator) {
    return new SuperShopWalletItemPresenter(interactor, navigator);
  }

  @Override
  public SuperShopWalletItemPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }
}
