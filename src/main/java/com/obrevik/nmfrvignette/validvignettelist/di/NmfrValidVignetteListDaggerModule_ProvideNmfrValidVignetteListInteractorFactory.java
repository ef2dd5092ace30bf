package com.obrevik.nmfrvignette.validvignettelist.di;

import com.obrevik.nmfrvignette.validvignettelist.domain.DefaultNmfrValidVignetteListInteractor;
import com.obrevik.nmfrvignette.validvignettelist.domain.NmfrValidVignetteListInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes the valid-vignette-list interactor interface by passing the default implementation
 * through the module's provideInteractor.
 */
public final class NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory implements a_2<NmfrValidVignetteListInteractor> {
  private final a_2<DefaultNmfrValidVignetteListInteractor> interactorProvider;

  public NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory(
      a_2<DefaultNmfrValidVignetteListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NmfrValidVignetteListInteractor get() {
    // The default interactor is requested again on each call.
    return provideNmfrValidVignetteListInteractor(interactorProvider.get());
  }

  public static NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory create(
      a_2<DefaultNmfrValidVignetteListInteractor> interactorProvider) {
    return new NmfrValidVignetteListDaggerModule_ProvideNmfrValidVignetteListInteractorFactory(interactorProvider);
  }

  public static NmfrValidVignetteListInteractor provideNmfrValidVignetteListInteractor(
      DefaultNmfrValidVignetteListInteractor interactor) {
    // The module method's result goes through b_2.c before it is returned.
    return b_2.c(NmfrValidVignetteListDaggerModule.provideInteractor(interactor));
  }
}
