/*
 * Assigns the given presenter straight to a VignetteSuccessfulPurchaseFragment's presenter field,
 * overwriting any earlier value and doing no null check.
 */
package com.obrevik.nmfrvignette.successfulpurchase.ui;

import com.obrevik.nmfrvignette.successfulpurchase.presentation.NmfrVignetteSuccessfulPurchasePresenter;

public final class VignetteSuccessfulPurchaseFragment_MembersInjector {
  public static void injectPresenter(VignetteSuccessfulPurchaseFragment instance,
      NmfrVignetteSuccessfulPurchasePresenter presenter) {
    instance.presenter = presenter;
  }
}
