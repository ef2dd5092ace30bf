/*
 * Builds a WalletPresenter from a WalletInteractor. Each get() fetches an interactor from the
 * provider and constructs a new presenter through newInstance, which callers already holding an
 * interactor can call directly.
 */
package com.obrevik.wallet.wallet.presentation;

import com.obrevik.wallet.wallet.domain.WalletInteractor;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Provider<WalletPresenter> {
  private Provider<WalletInteractor> walletInteractorProvider;

  public WalletPresenter_Factory(Provider<WalletInteractor> walletInteractorProvider) {
    this.walletInteractorProvider = walletInteractorProvider;
  }

  @Override
  public WalletPresenter get() {
    return newInstance(walletInteractorProvider.get());
  }

  public static WalletPresenter_Factory create(
      Provider<WalletInteractor> walletInteractorProvider) {
    return new WalletPresenter_Factory(walletInteractorProvider);
  }

  public static WalletPresenter newInstance(WalletInteractor walletInteractor) {
    return new WalletPresenter(walletInteractor);
  }
}
