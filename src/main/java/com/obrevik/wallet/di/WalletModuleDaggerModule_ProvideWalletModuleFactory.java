package com.obrevik.wallet.di;

import com.obrevik.wallet.WalletModule;

import ui.b_2;

import zj.a_2;

/**
 * Hands out the module's WalletModule and asks the module again on every get().
 */
public final class WalletModuleDaggerModule_ProvideWalletModuleFactory implements a_2<WalletModule> {
  private WalletModuleDaggerModule module;

  public static WalletModule provideWalletModule(WalletModuleDaggerModule module) {
    return b_2.c(module.getWalletModule());
  }

  @Override
  public WalletModule get() {
    return provideWalletModule(module);
  }
}
