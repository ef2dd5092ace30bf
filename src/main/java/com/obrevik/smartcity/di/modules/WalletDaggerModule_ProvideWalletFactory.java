/*
 * Provides a Wallet with no dependencies. A single shared factory is handed out by create(), and
 * each get() delegates to WalletDaggerModule.provideWallet without a null check.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Wallet;

import javax.inject.Provider;

public final class WalletDaggerModule_ProvideWalletFactory implements Provider<Wallet> {
  public static WalletDaggerModule_ProvideWalletFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * This class caches nothing; any sharing of the Wallet depends on
   * WalletDaggerModule.provideWallet.
   */
  public static Wallet provideWallet() {
    return WalletDaggerModule.provideWallet();
  }

  @Override
  public Wallet get() {
    return provideWallet();
  }

  /**
   * Lazy holder that builds INSTANCE once, on first access, thread-safely.
   */
  private static final class InstanceHolder {
    private static final WalletDaggerModule_ProvideWalletFactory INSTANCE = new WalletDaggerModule_ProvideWalletFactory();

    static WalletDaggerModule_ProvideWalletFactory getInstance() {
      return INSTANCE;
    }
  }
}
