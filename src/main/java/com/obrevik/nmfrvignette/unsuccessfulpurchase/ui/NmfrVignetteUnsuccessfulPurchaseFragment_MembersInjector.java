/*
 * Writes a presenter straight into the presenter field of an existing
 * NmfrVignetteUnsuccessfulPurchaseFragment. Unlike the summary fragment's injector, it sets no
 * module configuration.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.ui;

import com.obrevik.nmfrvignette.unsuccessfulpurchase.presentation.NmfrVignetteUnsuccessfulPurchasePresenter;

public final class NmfrVignetteUnsuccessfulPurchaseFragment_MembersInjector {
  public static void injectPresenter(NmfrVignetteUnsuccessfulPurchaseFragment instance,
      NmfrVignetteUnsuccessfulPurchasePresenter presenter) {
    instance.presenter = presenter;
  }
}
