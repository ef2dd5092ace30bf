/*
 * On each get() call, wraps the view factory from the stored provider in a new
 * BannerDashboardItem; newInstance takes a view factory that is already resolved.
 */
package com.obrevik.banner.dashboard.ui;

import javax.inject.Provider;

public final class BannerDashboardItem_Factory implements Provider<BannerDashboardItem> {
  private Provider<BannerDashboardItemViewFactory> factoryProvider;

  public BannerDashboardItem_Factory(Provider<BannerDashboardItemViewFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static BannerDashboardItem newInstance(BannerDashboardItemViewFactory viewFactory) {
    return new BannerDashboardItem(viewFactory);
  }

  @Override
  public BannerDashboardItem get() {
    return newInstance(factoryProvider.get());
  }
}
