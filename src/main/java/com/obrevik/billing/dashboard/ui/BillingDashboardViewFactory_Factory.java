package com.obrevik.billing.dashboard.ui;

import com.obrevik.billing.dashboard.presentation.BillingDashboardPresenter;

import zj.a_2;

public final class BillingDashboardViewFactory_Factory implements a_2<BillingDashboardViewFactory> {
  private a_2<BillingDashboardPresenter> presenterProvider;

  @Override
  public BillingDashboardViewFactory get() {
    return newInstance(presenterProvider.get());
  }

  /**
   * Creates a view factory bound to the given presenter. Each call yields a new instance.
   */
  public static BillingDashboardViewFactory newInstance(BillingDashboardPresenter presenter) {
    return new BillingDashboardViewFactory(presenter);
  }
}
