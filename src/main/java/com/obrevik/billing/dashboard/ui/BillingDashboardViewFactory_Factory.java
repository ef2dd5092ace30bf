/*
 * Builds a BillingDashboardViewFactory from a BillingDashboardPresenter obtained through the
 * stored provider. Each get() call asks the provider again and constructs a new view factory, so
 * whether one presenter is shared across factories depends only on that provider.
 */
package com.obrevik.billing.dashboard.ui;

import com.obrevik.billing.dashboard.presentation.BillingDashboardPresenter;

import javax.inject.Provider;

public final class BillingDashboardViewFactory_Factory implements Provider<BillingDashboardViewFactory> {
  private Provider<BillingDashboardPresenter> presenterProvider;

  public BillingDashboardViewFactory_Factory(
      Provider<BillingDashboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BillingDashboardViewFactory get() {
    return newInstance(presenterProvider.get());
  }

  public static BillingDashboardViewFactory newInstance(BillingDashboardPresenter presenter) {
    return new BillingDashboardViewFactory(presenter);
  }
}
