/*
 * Stores the given presenter in a SuccessfulPurchaseFragment's presenter field, replacing any
 * previous value.
 */
package com.obrevik.nmfrticket.purchaseresult.ui;

import com.obrevik.nmfrticket.purchaseresult.presentation.PurchaseResultPresenter;

public final class SuccessfulPurchaseFragment_MembersInjector {
  public static void injectPresenter(SuccessfulPurchaseFragment instance,
      PurchaseResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
