/*
 * Assigns a presenter to a PurchasedProductDetailsFragment by writing its presenter field
 * directly, with no null check on either argument.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.ui;

import com.obrevik.nmfrticket.purchasedproductdetails.presentation.PurchasedProductDetailsPresenter;

public final class PurchasedProductDetailsFragment_MembersInjector {
  public static void injectPresenter(PurchasedProductDetailsFragment instance,
      PurchasedProductDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
