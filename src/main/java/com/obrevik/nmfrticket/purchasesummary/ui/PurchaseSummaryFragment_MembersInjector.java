/*
 * Sets the two injected members of a PurchaseSummaryFragment, its presenter and its billing module
 * configuration. Each is set by its own static method writing the field directly.
 */
package com.obrevik.nmfrticket.purchasesummary.ui;

import com.obrevik.billing.BillingModule;
import com.obrevik.nmfrticket.purchasesummary.presentation.PurchaseSummaryPresenter;

public final class PurchaseSummaryFragment_MembersInjector {
  public static void injectPresenter(PurchaseSummaryFragment instance,
      PurchaseSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Independent of injectPresenter, so the two may run in either order.
   */
  public static void injectConfiguration(PurchaseSummaryFragment instance,
      BillingModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
