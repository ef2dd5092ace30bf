package com.obrevik.wallet.di;

import com.obrevik.common.Wallet;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the Wallet from WalletModuleDaggerModule. The module is queried on each get(), and this
 * class caches nothing.
 */
public final class WalletModuleDaggerModule_ProvideWalletFactory implements a_2<Wallet> {
  private final WalletModuleDaggerModule module;

  public WalletModuleDaggerModule_ProvideWalletFactory(WalletModuleDaggerModule module) {
    this.module = module;
  }

  public static WalletModuleDaggerModule_ProvideWalletFactory create(
      WalletModuleDaggerModule module) {
    return new WalletModuleDaggerModule_ProvideWalletFactory(module);
  }

  /**
   * Static form used by get(); the module is passed in explicitly.
   */
  public static Wallet provideWallet(WalletModuleDaggerModule module) {
    return b_2.c(module.getWallet());
  }

  @Override
  public Wallet get() {
    return provideWallet(module);
  }
}
