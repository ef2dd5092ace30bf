package com.obrevik.nmfrvignette.vignettetypelist.di;

import com.obrevik.nmfrvignette.vignettetypelist.domain.DefaultVignetteTypeListInteractor;
import com.obrevik.nmfrvignette.vignettetypelist.domain.NmfrVignetteTypeListInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Hands out DefaultVignetteTypeListInteractor as NmfrVignetteTypeListInteractor. The module method
 * used is bindInteractor, although this factory's own method is named provideInteractor.
 */
public final class NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory implements a_2 {
  private final a_2<DefaultVignetteTypeListInteractor> interactorProvider;

  public NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory(
      a_2<DefaultVignetteTypeListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NmfrVignetteTypeListInteractor get() {
    return provideInteractor(interactorProvider.get());
  }

  public static NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory create(
      a_2<DefaultVignetteTypeListInteractor> interactorProvider) {
    return new NmfrVignetteTypeListDaggerModule_ProvideVignetteTypeListInteractorFactory(interactorProvider);
  }

  public static NmfrVignetteTypeListInteractor provideInteractor(
      DefaultVignetteTypeListInteractor interactor) {
    // The module's return value goes through b_2.c before being handed out.
    return b_2.c(NmfrVignetteTypeListDaggerModule.bindInteractor(interactor));
  }
}
