/*
 * Supplies the NmfrInvalidVignetteListInteractor binding by taking a
 * DefaultNmfrInvalidVignetteListInteractor from a held provider and passing it through
 * NmfrInvalidVignetteListDaggerModule.provideInteractor. Callers can build an instance with create
 * and call get. They can also call the static provideInteractor directly with an interactor they
 * already have, and both routes end in the same null check.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.di;

import com.obrevik.nmfrvignette.invalidvignettelist.domain.DefaultNmfrInvalidVignetteListInteractor;
import com.obrevik.nmfrvignette.invalidvignettelist.domain.NmfrInvalidVignetteListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrInvalidVignetteListDaggerModule_ProvideNmfrInvalidVignetteListInteractorFactory implements Provider<NmfrInvalidVignetteListInteractor> {
  /**
   * Queried again on every get call, so whether the same default interactor comes back each time
   * is up to this provider.
   */
  private final Provider<DefaultNmfrInvalidVignetteListInteractor> defaultInteractorProvider;

  public NmfrInvalidVignetteListDaggerModule_ProvideNmfrInvalidVignetteListInteractorFactory(Provider<DefaultNmfrInvalidVignetteListInteractor> defaultInteractorProvider) {
    this.defaultInteractorProvider = defaultInteractorProvider;
  }

  public static NmfrInvalidVignetteListDaggerModule_ProvideNmfrInvalidVignetteListInteractorFactory create(Provider<DefaultNmfrInvalidVignetteListInteractor> defaultInteractorProvider) {
    return new NmfrInvalidVignetteListDaggerModule_ProvideNmfrInvalidVignetteListInteractorFactory(defaultInteractorProvider);
  }

  public static NmfrInvalidVignetteListInteractor provideInteractor(
      DefaultNmfrInvalidVignetteListInteractor defaultInteractor) {
    // The module method's result passes through Preconditions.checkNotNullFromProvides before return; this static form needs no
    // provider at all.
    return Preconditions.checkNotNullFromProvides(NmfrInvalidVignetteListDaggerModule.provideInteractor(defaultInteractor));
  }

  @Override
  public NmfrInvalidVignetteListInteractor get() {
    return provideInteractor(defaultInteractorProvider.get());
  }
}
