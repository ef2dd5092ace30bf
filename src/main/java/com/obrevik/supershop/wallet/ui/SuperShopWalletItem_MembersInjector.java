/*
 * Performs field injection for SuperShopWalletItem by writing the presenter straight into its
 * presenter field, overwriting any earlier value.
 */
package com.obrevik.supershop.wallet.ui;

import com.obrevik.supershop.wallet.presentation.SuperShopWalletItemPresenter;

public final class SuperShopWalletItem_MembersInjector {
  public static void injectPresenter(SuperShopWalletItem instance,
      SuperShopWalletItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
