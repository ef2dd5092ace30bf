package com.obrevik.nmfrvignette.vignettebuy.di;

import com.obrevik.nmfrvignette.vignettebuy.domain.DefaultNmfrVignetteBuyInteractor;
import com.obrevik.nmfrvignette.vignettebuy.domain.NmfrVignetteBuyInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Hands out the DefaultNmfrVignetteBuyInteractor under its NmfrVignetteBuyInteractor type, using
 * NmfrVignetteBuyDaggerModule.provideInteractor.
 */
public final class NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory implements a_2 {
  private final a_2<DefaultNmfrVignetteBuyInteractor> interactorProvider;

  public NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory(
      a_2<DefaultNmfrVignetteBuyInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NmfrVignetteBuyInteractor get() {
    return provideInteractor(interactorProvider.get());
  }

  public static NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory create(
      a_2<DefaultNmfrVignetteBuyInteractor> interactorProvider) {
    return new NmfrVignetteBuyDaggerModule_ProvideNmfrVignetteBuyInteractorFactory(interactorProvider);
  }

  public static NmfrVignetteBuyInteractor provideInteractor(
      DefaultNmfrVignetteBuyInteractor interactor) {
    // The module's result goes through b_2.c before it is returned. Direct callers get the same
    // handling as calls through get().
    return b_2.c(NmfrVignetteBuyDaggerModule.provideInteractor(interactor));
  }
}
