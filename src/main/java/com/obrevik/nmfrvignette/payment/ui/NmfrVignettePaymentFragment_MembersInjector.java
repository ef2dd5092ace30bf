/*
 * Sets a NmfrVignettePaymentFragment's presenter and configuration fields by direct assignment,
 * one method per field. The two calls are independent, and each overwrites any earlier value.
 */
package com.obrevik.nmfrvignette.payment.ui;

import com.obrevik.nmfrvignette.NmfrVignetteModule;
import com.obrevik.nmfrvignette.payment.presentation.NmfrVignettePaymentPresenter;

public final class NmfrVignettePaymentFragment_MembersInjector {
  public static void injectPresenter(NmfrVignettePaymentFragment instance,
      NmfrVignettePaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfiguration(NmfrVignettePaymentFragment instance,
      NmfrVignetteModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
