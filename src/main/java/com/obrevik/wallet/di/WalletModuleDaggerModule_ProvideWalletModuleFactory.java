/*
 * Supplies the WalletModule by calling provideWalletModule on the stored module on every get,
 * without caching anything itself.
 */
package com.obrevik.wallet.di;

import com.obrevik.wallet.WalletModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModuleDaggerModule_ProvideWalletModuleFactory implements Provider<WalletModule> {
  private WalletModuleDaggerModule module;

  public WalletModuleDaggerModule_ProvideWalletModuleFactory(WalletModuleDaggerModule module) {
    this.module = module;
  }

  public static WalletModule provideWalletModule(WalletModuleDaggerModule module) {
    // A null WalletModule from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideWalletModule());
  }

  @Override
  public WalletModule get() {
    return provideWalletModule(module);
  }
}
