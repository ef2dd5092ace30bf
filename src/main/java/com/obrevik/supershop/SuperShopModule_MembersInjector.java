/*
 * Sets the wallet item presenter on an already built SuperShopModule by writing the argument
 * straight into its field, replacing any earlier value.
 */
package com.obrevik.supershop;

import com.obrevik.supershop.wallet.presentation.SuperShopWalletItemPresenter;

public final class SuperShopModule_MembersInjector {
  public static void injectSuperShopWalletItemPresenter(SuperShopModule instance,
      SuperShopWalletItemPresenter superShopWalletItemPresenter) {
    instance.superShopWalletItemPresenter = superShopWalletItemPresenter;
  }
}
