package com.obrevik.wallet.di;

import com.obrevik.common.navigation.WalletModuleNavigator;

import ui.b_2;

import zj.a_2;

/**
 * Hands out the module's WalletModuleNavigator and asks the module again on every get() call.
 */
public final class WalletModuleDaggerModule_ProvideWalletModuleNavigatorFactory implements a_2<WalletModuleNavigator> {
  private WalletModuleDaggerModule module;

  public static WalletModuleNavigator provideWalletModuleNavigator(
      WalletModuleDaggerModule module) {
    return b_2.c(module.getWalletModuleNavigator());
  }

  @Override
  public WalletModuleNavigator get() {
    return provideWalletModuleNavigator(module);
  }
}
