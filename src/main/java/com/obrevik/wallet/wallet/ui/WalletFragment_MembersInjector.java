/*
 * Assigns a WalletFragment's presenter and module configuration fields directly, one field per
 * method, with no null check and no required order.
 */
package com.obrevik.wallet.wallet.ui;

import com.obrevik.wallet.WalletModule;
import com.obrevik.wallet.wallet.presentation.WalletPresenter;

public final class WalletFragment_MembersInjector {
  public static void injectPresenter(WalletFragment instance,
      WalletPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfiguration(WalletFragment instance,
      WalletModule.ModuleConfiguration configuration) {
    instance.moduleConfiguration = configuration;
  }
}
