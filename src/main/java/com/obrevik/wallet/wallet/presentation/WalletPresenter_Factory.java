package com.obrevik.wallet.wallet.presentation;

import com.obrevik.wallet.wallet.domain.WalletInteractor;

import javax.inject.Provider;

/**
 * Each get() pulls an interactor from the provider and wraps it in a new WalletPresenter.
 */
public final class WalletPresenter_Factory implements Provider<WalletPresenter> {
  private Provider<WalletInteractor> walletInteractorProvider;

  @Override
  public WalletPresenter get() {
    return newInstance(walletInteractorProvider.get());
  }

  public static WalletPresenter newInstance(WalletInteractor walletInteractor) {
    return new WalletPresenter(walletInteractor);
  }
}
