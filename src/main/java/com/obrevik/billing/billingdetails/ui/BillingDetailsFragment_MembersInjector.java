/*
 * Sets a BillingDetailsFragment's presenter and configuration fields from outside the fragment,
 * one static method per field, storing whatever value is passed, null included; the two calls are
 * independent and may run in either order.
 */
package com.obrevik.billing.billingdetails.ui;

import com.obrevik.billing.BillingModule;
import com.obrevik.billing.billingdetails.presentation.BillingDetailsPresenter;

public final class BillingDetailsFragment_MembersInjector {
  public static void injectPresenter(BillingDetailsFragment instance,
      BillingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfiguration(BillingDetailsFragment instance,
      BillingModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
