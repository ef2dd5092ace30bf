/*
 * Sets the billing module configuration and the presenter on an already created
 * NmfrVignettePurchaseSummaryFragment by writing its fields directly. Those fields must therefore
 * not be private. The two setters are independent and can run in either order.
 */
package com.obrevik.nmfrvignette.summary.ui;

import com.obrevik.billing.BillingModule;
import com.obrevik.nmfrvignette.summary.presentation.NmfrVignettePurchaseSummaryPresenter;

public final class NmfrVignettePurchaseSummaryFragment_MembersInjector {
  public static void injectModuleConfiguration(NmfrVignettePurchaseSummaryFragment instance,
      BillingModule.ModuleConfiguration moduleConfiguration) {
    instance.configuration = moduleConfiguration;
  }

  public static void injectPresenter(NmfrVignettePurchaseSummaryFragment instance,
      NmfrVignettePurchaseSummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
