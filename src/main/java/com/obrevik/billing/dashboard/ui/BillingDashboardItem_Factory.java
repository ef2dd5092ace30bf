package com.obrevik.billing.dashboard.ui;

import zj.a_2;

public final class BillingDashboardItem_Factory implements a_2<BillingDashboardItem> {
  private a_2<BillingDashboardViewFactory> factoryProvider;

  @Override
  public BillingDashboardItem get() {
    return newInstance(factoryProvider.get());
  }

  /**
   * Wraps the given view factory in a new item on every call.
   */
  public static BillingDashboardItem newInstance(BillingDashboardViewFactory factory) {
    return new BillingDashboardItem(factory);
  }
}
