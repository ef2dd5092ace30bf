/*
 * Exposes a DefaultNmfrValidVignetteListInteractor as the NmfrValidVignetteListInteractor
 * interface by passing it through the static NmfrValidVignetteListDaggerModule.provideInteractor.
 * get() fetches a concrete interactor from the stored provider on each call and delegates to
 * provideNmfrValidVignetteListInteractor, which can also be called directly with an existing
 * instance. The null check around the module result means a null throws here rather than being
 * returned.
 */
package com.obrevik.nmfrvignette.validvignettelist.di;

import com.obrevik.nmfrvignette.validvignettelist.domain.DefaultNmfrValidVignetteListInteractor;
import com.obrevik.nmfrvignette.validvignettelist.domain.NmfrValidVignetteListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory implements Provider<NmfrValidVignetteListInteractor> {
  private final Provider<DefaultNmfrValidVignetteListInteractor> interactorProvider;

  public NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory(
      Provider<DefaultNmfrValidVignetteListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NmfrValidVignetteListInteractor get() {
    return provideNmfrValidVignetteListInteractor(interactorProvider.get());
  }

  public static NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory create(
      Provider<DefaultNmfrValidVignetteListInteractor> interactorProvider) {
    return new NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory(interactorProvider);
  }

  /**
   * Unlike the unsuccessful-purchase module, this module method is called statically, with no
   * INSTANCE object.
   */
  public static NmfrValidVignetteListInteractor provideNmfrValidVignetteListInteractor(
      DefaultNmfrValidVignetteListInteractor interactor) {
    // The module method's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(NmfrValidVignetteListDaggerModule.provideInteractor(interactor));
  }
}
