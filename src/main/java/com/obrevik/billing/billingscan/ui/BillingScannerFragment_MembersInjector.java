/*
 * Sets a BillingScannerFragment's presenter field from outside the fragment, storing whatever
 * presenter is passed.
 */
package com.obrevik.billing.billingscan.ui;

import com.obrevik.billing.billingscan.presentation.BillingScannerPresenter;

public final class BillingScannerFragment_MembersInjector {
  public static void injectPresenter(BillingScannerFragment instance,
      BillingScannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
