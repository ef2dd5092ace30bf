/*
 * Supplies the Wallet by calling provideWallet on the stored WalletModuleDaggerModule each time
 * get runs. create is a static shortcut to the constructor.
 */
package com.obrevik.wallet.di;

import com.obrevik.common.Wallet;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModuleDaggerModule_ProvideWalletFactory implements Provider<Wallet> {
  private final WalletModuleDaggerModule module;

  public WalletModuleDaggerModule_ProvideWalletFactory(WalletModuleDaggerModule module) {
    this.module = module;
  }

  public static WalletModuleDaggerModule_ProvideWalletFactory create(
      WalletModuleDaggerModule module) {
    return new WalletModuleDaggerModule_ProvideWalletFactory(module);
  }

  public static Wallet provideWallet(WalletModuleDaggerModule module) {
    // Rejects a null Wallet from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideWallet());
  }

  @Override
  public Wallet get() {
    return provideWallet(module);
  }
}
