package com.obrevik.supershop.dashboard.ui;

import zj.a_2;

/**
 * Every get() builds a new SuperShopDashboardItem around the provided view factory.
 */
public final class SuperShopDashboardItem_Factory implements a_2 {
  private a_2<SuperShopDashboardViewFactory> viewFactoryProvider;

  @Override
  public SuperShopDashboardItem get() {
    return newInstance(viewFactoryProvider.get());
  }

  public static SuperShopDashboardItem newInstance(SuperShopDashboardViewFactory viewFactory) {
    return new SuperShopDashboardItem(viewFactory);
  }
}
