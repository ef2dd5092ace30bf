/*
 * Assigns a BillingListFragment's presenter and configuration fields from outside the fragment,
 * one static method per field, storing whatever value is passed, null included; the calls may run
 * in either order.
 */
package com.obrevik.billing.billinglist.ui;

import com.obrevik.billing.BillingModule;
import com.obrevik.billing.billinglist.presentation.BillingListPresenter;

public final class BillingListFragment_MembersInjector {
  public static void injectPresenter(BillingListFragment instance,
      BillingListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfiguration(BillingListFragment instance,
      BillingModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
