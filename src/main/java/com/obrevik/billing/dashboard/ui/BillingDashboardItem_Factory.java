/*
 * Builds a BillingDashboardItem around a BillingDashboardViewFactory drawn from the stored
 * provider, creating a new item on each get() call; newInstance skips the provider when a factory
 * is already at hand.
 */
package com.obrevik.billing.dashboard.ui;

import javax.inject.Provider;

public final class BillingDashboardItem_Factory implements Provider<BillingDashboardItem> {
  private Provider<BillingDashboardViewFactory> factoryProvider;

  public BillingDashboardItem_Factory(Provider<BillingDashboardViewFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BillingDashboardItem get() {
    return newInstance(factoryProvider.get());
  }

  public static BillingDashboardItem newInstance(BillingDashboardViewFactory factory) {
    return new BillingDashboardItem(factory);
  }
}
