/*
 * Builds a BillingDashboardPresenter around a BillingModuleNavigator taken from the stored
 * provider; get() fetches the navigator and constructs a new presenter on every call, while
 * newInstance does the construction when a navigator is already available.
 */
package com.obrevik.billing.dashboard.presentation;

import com.obrevik.common.navigation.BillingModuleNavigator;

import javax.inject.Provider;

public final class BillingDashboardPresenter_Factory implements Provider<BillingDashboardPresenter> {
  private Provider<BillingModuleNavigator> navigatorProvider;

  public BillingDashboardPresenter_Factory(Provider<BillingModuleNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BillingDashboardPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  public static BillingDashboardPresenter newInstance(BillingModuleNavigator navigator) {
    return new BillingDashboardPresenter(navigator);
  }
}
