/*
 * Builds SuperShopDashboardViewFactory objects for dependency injection: get() resolves a
 * SuperShopDashboardPresenter from the stored provider and newInstance passes it to the
 * constructor. The result is what SuperShopDashboardItem_Factory expects from its own provider.
 */
package com.obrevik.supershop.dashboard.ui;

import com.obrevik.supershop.dashboard.presentation.SuperShopDashboardPresenter;

import javax.inject.Provider;

public final class SuperShopDashboardViewFactory_Factory implements Provider {
  private Provider<SuperShopDashboardPresenter> presenterProvider;

  public SuperShopDashboardViewFactory_Factory(
      Provider<SuperShopDashboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SuperShopDashboardViewFactory get() {
    return newInstance(presenterProvider.get());
  }

  public static SuperShopDashboardViewFactory newInstance(
      SuperShopDashboardPresenter presenter) {
    return new SuperShopDashboardViewFactory(presenter);
  }
}
