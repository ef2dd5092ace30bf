/*
 * Supplies the vignette-buy interactor interface by taking a DefaultNmfrVignetteBuyInteractor from
 * its provider and passing it through the module's provideInteractor method. get() delegates to
 * the static provideInteractor, so both routes share one path and one null check.
 */
package com.obrevik.nmfrvignette.vignettebuy.di;

import com.obrevik.nmfrvignette.vignettebuy.domain.DefaultNmfrVignetteBuyInteractor;
import com.obrevik.nmfrvignette.vignettebuy.domain.NmfrVignetteBuyInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory implements Provider {
  private final Provider<DefaultNmfrVignetteBuyInteractor> interactorProvider;

  public NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory(
      Provider<DefaultNmfrVignetteBuyInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NmfrVignetteBuyInteractor get() {
    // Nothing is cached here. Each call fetches a value from the provider again and hands it to
    // the module.
    return provideInteractor(interactorProvider.get());
  }

  public static NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory create(
      Provider<DefaultNmfrVignetteBuyInteractor> interactorProvider) {
    return new NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory(interactorProvider);
  }

  public static NmfrVignetteBuyInteractor provideInteractor(
      DefaultNmfrVignetteBuyInteractor interactor) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned. Direct callers get the same
    // handling as calls through get().
    return Preconditions.checkNotNullFromProvides(NmfrVignetteBuyDaggerModule.provideInteractor(interactor));
  }
}
