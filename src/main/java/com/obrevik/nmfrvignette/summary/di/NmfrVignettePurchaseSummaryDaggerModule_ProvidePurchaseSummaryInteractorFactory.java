package com.obrevik.nmfrvignette.summary.di;

import com.obrevik.nmfrvignette.summary.domain.DefaultVignettePurchaseSummaryInteractor;
import com.obrevik.nmfrvignette.summary.domain.VignettePurchaseSummaryInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Binds the purchase summary interactor interface to its default implementation. Each get() goes
 * back to the wrapped provider, so instance sharing is decided there.
 */
public final class NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory implements a_2<VignettePurchaseSummaryInteractor> {
  private final a_2<DefaultVignettePurchaseSummaryInteractor> defaultVignettePurchaseSummaryInteractorProvider;

  public NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(a_2<DefaultVignettePurchaseSummaryInteractor> defaultVignettePurchaseSummaryInteractorProvider) {
    this.defaultVignettePurchaseSummaryInteractorProvider = defaultVignettePurchaseSummaryInteractorProvider;
  }

  public static NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory create(a_2<DefaultVignettePurchaseSummaryInteractor> defaultVignettePurchaseSummaryInteractorProvider) {
    return new NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(defaultVignettePurchaseSummaryInteractorProvider);
  }

  public static VignettePurchaseSummaryInteractor provideInteractor(
      DefaultVignettePurchaseSummaryInteractor defaultVignettePurchaseSummaryInteractor) {
    // The value returned by the module's bindInteractor passes through b_2.c before reaching the
    // caller.
    return b_2.c(NmfrVignettePurchaseSummaryDaggerModule.bindInteractor(defaultVignettePurchaseSummaryInteractor));
  }

  @Override
  public VignettePurchaseSummaryInteractor get() {
    // Only the default interactor provider is consulted; nothing is stored in this factory between
    // calls.
    return provideInteractor(defaultVignettePurchaseSummaryInteractorProvider.get());
  }
}
