/*
 * Supplies the WalletModuleNavigator by delegating each get to provideWalletModuleNavigator on the
 * stored WalletModuleDaggerModule.
 */
package com.obrevik.wallet.di;

import com.obrevik.common.navigation.WalletModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModuleDaggerModule_ProvideWalletModuleNavigatorFactory implements Provider<WalletModuleNavigator> {
  private WalletModuleDaggerModule module;

  public WalletModuleDaggerModule_ProvideWalletModuleNavigatorFactory(
      WalletModuleDaggerModule module) {
    this.module = module;
  }

  public static WalletModuleNavigator provideWalletModuleNavigator(
      WalletModuleDaggerModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(module.provideWalletModuleNavigator());
  }

  @Override
  public WalletModuleNavigator get() {
    return provideWalletModuleNavigator(module);
  }
}
