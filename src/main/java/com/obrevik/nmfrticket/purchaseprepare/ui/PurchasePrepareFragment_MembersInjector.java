/*
 * Stores the given presenter in a PurchasePrepareFragment's presenter field, overwriting any value
 * already there.
 */
package com.obrevik.nmfrticket.purchaseprepare.ui;

import com.obrevik.nmfrticket.purchaseprepare.presentation.PurchasePreparePresenter;

public final class PurchasePrepareFragment_MembersInjector {
  public static void injectPresenter(PurchasePrepareFragment instance,
      PurchasePreparePresenter presenter) {
    instance.presenter = presenter;
  }
}
