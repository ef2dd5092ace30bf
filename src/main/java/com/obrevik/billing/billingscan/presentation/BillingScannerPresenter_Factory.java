/*
 * Builds a BillingScannerPresenter around a BillingModuleNavigator taken from the stored provider;
 * get() fetches the navigator and constructs a new presenter on every call, while newInstance does
 * the construction when a navigator is already available.
 */
package com.obrevik.billing.billingscan.presentation;

import com.obrevik.common.navigation.BillingModuleNavigator;

import javax.inject.Provider;

public final class BillingScannerPresenter_Factory implements Provider<BillingScannerPresenter> {
  private Provider<BillingModuleNavigator> navigatorProvider;

  public BillingScannerPresenter_Factory(Provider<BillingModuleNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BillingScannerPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  public static BillingScannerPresenter newInstance(BillingModuleNavigator navigator) {
    return new BillingScannerPresenter(navigator);
  }
}
