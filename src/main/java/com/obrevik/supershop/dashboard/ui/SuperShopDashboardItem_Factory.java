/*
 * Builds SuperShopDashboardItem objects for dependency injection: get() takes a
 * SuperShopDashboardViewFactory from the stored provider and newInstance passes it to the item's
 * constructor, giving a new item on each call.
 */
package com.obrevik.supershop.dashboard.ui;

import javax.inject.Provider;

public final class SuperShopDashboardItem_Factory implements Provider {
  private Provider<SuperShopDashboardViewFactory> viewFactoryProvider;

  public SuperShopDashboardItem_Factory(
      Provider<SuperShopDashboardViewFactory> viewFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public SuperShopDashboardItem get() {
    return newInstance(viewFactoryProvider.get());
  }

  public static SuperShopDashboardItem newInstance(SuperShopDashboardViewFactory viewFactory) {
    return new SuperShopDashboardItem(viewFactory);
  }
}
