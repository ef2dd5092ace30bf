package com.obrevik.supershop.dashboard.presentation;

import com.obrevik.common.navigation.SuperShopModuleNavigator;
import com.obrevik.supershop.dashboard.domain.SuperShopDashboardInteractor;

import zj.a_2;

/**
 * The interactor is taken by its interface type, so the presenter gets whatever that provider
 * supplies. Each get() builds a new presenter.
 */
public final class SuperShopDashboardPresenter_Factory implements a_2 {
  private a_2<SuperShopDashboardInteractor> interactorProvider;

  private a_2<SuperShopModuleNavigator> navigatorProvider;

  @Override
  public SuperShopDashboardPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static SuperShopDashboardPresenter newInstance(SuperShopDashboardInteractor interactor,
      SuperShopModuleNavigator navigator) {
    return new SuperShopDashboardPresenter(interactor, navigator);
  }
}
