package com.obrevik.banner.dashboard.ui;

import zj.a_2;

public final class BannerDashboardItem_Factory implements a_2<BannerDashboardItem> {
  private a_2<BannerDashboardItemViewFactory> factoryProvider;

  /**
   * Each call wraps the given view factory in a new BannerDashboardItem.
   */
  public static BannerDashboardItem newInstance(BannerDashboardItemViewFactory viewFactory) {
    return new BannerDashboardItem(viewFactory);
  }

  @Override
  public BannerDashboardItem get() {
    return newInstance(factoryProvider.get());
  }
}
