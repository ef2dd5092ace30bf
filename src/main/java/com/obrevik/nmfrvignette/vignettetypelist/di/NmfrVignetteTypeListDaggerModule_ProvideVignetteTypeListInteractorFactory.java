/*
 * Turns a DefaultVignetteTypeListInteractor from its provider into the
 * NmfrVignetteTypeListInteractor interface by passing it to the module's bindInteractor method.
 * get() and the static provideInteractor share one path, so callers of either get the same null
 * check on the module's result.
 */
package com.obrevik.nmfrvignette.vignettetypelist.di;

import com.obrevik.nmfrvignette.vignettetypelist.domain.DefaultVignetteTypeListInteractor;
import com.obrevik.nmfrvignette.vignettetypelist.domain.NmfrVignetteTypeListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory implements Provider {
  private final Provider<DefaultVignetteTypeListInteractor> interactorProvider;

  public NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory(
      Provider<DefaultVignetteTypeListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NmfrVignetteTypeListInteractor get() {
    // The provider is asked again on every call, and this class keeps no instance of its own.
    return provideInteractor(interactorProvider.get());
  }

  public static NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory create(
      Provider<DefaultVignetteTypeListInteractor> interactorProvider) {
    return new NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory(interactorProvider);
  }

  public static NmfrVignetteTypeListInteractor provideInteractor(
      DefaultVignetteTypeListInteractor interactor) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides before being handed out.
    return Preconditions.checkNotNullFromProvides(NmfrVignetteTypeListDaggerModule.bindInteractor(interactor));
  }
}
