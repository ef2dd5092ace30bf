/*
 * Dagger factory that exposes a DefaultWalletInteractor as a WalletInteractor. get() pulls a
 * DefaultWalletInteractor from the injected provider, passes it through
 * WalletDaggerModule.provideWalletInteractor and returns the result. The static create and
 * provideWalletInteractor methods give the same path with or without a factory instance.
 */
package com.obrevik.wallet.wallet.di;

import com.obrevik.wallet.wallet.domain.DefaultWalletInteractor;
import com.obrevik.wallet.wallet.domain.WalletInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletDaggerModule_ProvideWalletInteractorFactory
    implements Provider<WalletInteractor> {
  private final Provider<DefaultWalletInteractor> interactorProvider;

  public WalletDaggerModule_ProvideWalletInteractorFactory(
      Provider<DefaultWalletInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static WalletDaggerModule_ProvideWalletInteractorFactory create(
      Provider<DefaultWalletInteractor> interactorProvider) {
    return new WalletDaggerModule_ProvideWalletInteractorFactory(interactorProvider);
  }

  public static WalletInteractor provideWalletInteractor(DefaultWalletInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null interactor.
    return Preconditions.checkNotNullFromProvides(WalletDaggerModule.provideWalletInteractor(interactor));
  }

  @Override
  public WalletInteractor get() {
    return provideWalletInteractor(interactorProvider.get());
  }
}
