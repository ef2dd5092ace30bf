/*
 * Stores the given presenter in an UnsuccessfulPurchaseFragment's presenter field, replacing any
 * previous value.
 */
package com.obrevik.nmfrticket.purchaseresult.ui;

import com.obrevik.nmfrticket.purchaseresult.presentation.PurchaseResultPresenter;

public final class UnsuccessfulPurchaseFragment_MembersInjector {
  public static void injectPresenter(UnsuccessfulPurchaseFragment instance,
      PurchaseResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
