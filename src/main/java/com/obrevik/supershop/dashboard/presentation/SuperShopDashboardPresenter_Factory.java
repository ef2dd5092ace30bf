/*
 * Builds SuperShopDashboardPresenter objects for dependency injection from an interactor provider
 * and a SuperShopModuleNavigator provider. get() resolves both on each call and newInstance passes
 * them to the constructor, interactor first.
 */
package com.obrevik.supershop.dashboard.presentation;

import com.obrevik.common.navigation.SuperShopModuleNavigator;
import com.obrevik.supershop.dashboard.domain.SuperShopDashboardInteractor;

import javax.inject.Provider;

public final class SuperShopDashboardPresenter_Factory implements Provider {
  /**
   * Typed to the SuperShopDashboardInteractor interface, so the presenter receives whatever
   * implementation the injected provider returns.
   */
  private Provider<SuperShopDashboardInteractor> interactorProvider;

  private Provider<SuperShopModuleNavigator> navigatorProvider;

  public SuperShopDashboardPresenter_Factory(
      Provider<SuperShopDashboardInteractor> interactorProvider,
      Provider<SuperShopModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SuperShopDashboardPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static SuperShopDashboardPresenter newInstance(SuperShopDashboardInteractor interactor,
      SuperShopModuleNavigator navigator) {
    return new SuperShopDashboardPresenter(interactor, navigator);
  }
}
