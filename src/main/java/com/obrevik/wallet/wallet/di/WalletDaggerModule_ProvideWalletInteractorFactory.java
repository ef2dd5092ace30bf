package com.obrevik.wallet.wallet.di;

import com.obrevik.wallet.wallet.domain.DefaultWalletInteractor;
import com.obrevik.wallet.wallet.domain.WalletInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Provides a WalletInteractor by building a DefaultWalletInteractor through the provider and
 * handing it to WalletDaggerModule.provideWalletInteractor.
 */
public final class WalletDaggerModule_ProvideWalletInteractorFactory
    implements a_2<WalletInteractor> {
  private final a_2<DefaultWalletInteractor> interactorProvider;

  public WalletDaggerModule_ProvideWalletInteractorFactory(
      a_2<DefaultWalletInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static WalletDaggerModule_ProvideWalletInteractorFactory create(
      a_2<DefaultWalletInteractor> interactorProvider) {
    return new WalletDaggerModule_ProvideWalletInteractorFactory(interactorProvider);
  }

  /**
   * get() calls this same method, so both paths go through the module.
   */
  public static WalletInteractor provideWalletInteractor(DefaultWalletInteractor interactor) {
    return b_2.c(WalletDaggerModule.provideWalletInteractor(interactor));
  }

  @Override
  public WalletInteractor get() {
    // Asks the provider for an interactor on every call, so any reuse depends on that provider.
    return provideWalletInteractor(interactorProvider.get());
  }
}
