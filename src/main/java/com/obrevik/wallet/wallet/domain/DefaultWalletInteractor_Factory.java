/*
 * Creates a DefaultWalletInteractor from a Wallet. Each get() asks the wallet provider for a
 * Wallet and passes it to the constructor through newInstance, so each call builds a new
 * interactor.
 */
package com.obrevik.wallet.wallet.domain;

import com.obrevik.common.Wallet;

import javax.inject.Provider;

public final class DefaultWalletInteractor_Factory implements Provider<DefaultWalletInteractor> {
  private final Provider<Wallet> walletProvider;

  public DefaultWalletInteractor_Factory(Provider<Wallet> walletProvider) {
    this.walletProvider = walletProvider;
  }

  public static DefaultWalletInteractor_Factory create(Provider<Wallet> walletProvider) {
    return new DefaultWalletInteractor_Factory(walletProvider);
  }

  public static DefaultWalletInteractor newInstance(Wallet wallet) {
    return new DefaultWalletInteractor(wallet);
  }

  @Override
  public DefaultWalletInteractor get() {
    return newInstance(walletProvider.get());
  }
}
