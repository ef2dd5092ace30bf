/*
 * Supplies the VignettePurchaseSummaryInteractor binding from a
 * DefaultVignettePurchaseSummaryInteractor. get reads the default interactor from the held
 * provider and hands it to the static provideInteractor. That method passes it through
 * NmfrVignettePurchaseSummaryDaggerModule.bindInteractor, and the static form can be called
 * directly when a default interactor is already at hand.
 */
package com.obrevik.nmfrvignette.summary.di;

import com.obrevik.nmfrvignette.summary.domain.DefaultVignettePurchaseSummaryInteractor;
import com.obrevik.nmfrvignette.summary.domain.VignettePurchaseSummaryInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory implements Provider<VignettePurchaseSummaryInteractor> {
  /**
   * Read once per get call, so this provider decides whether the same summary interactor is
   * reused.
   */
  private final Provider<DefaultVignettePurchaseSummaryInteractor> defaultVignettePurchaseSummaryInteractorProvider;

  public NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(Provider<DefaultVignettePurchaseSummaryInteractor> defaultVignettePurchaseSummaryInteractorProvider) {
    this.defaultVignettePurchaseSummaryInteractorProvider = defaultVignettePurchaseSummaryInteractorProvider;
  }

  public static NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory create(Provider<DefaultVignettePurchaseSummaryInteractor> defaultVignettePurchaseSummaryInteractorProvider) {
    return new NmfrVignettePurchaseSummaryDaggerModule_ProvidePurchaseSummaryInteractorFactory(defaultVignettePurchaseSummaryInteractorProvider);
  }

  /**
   * If bindInteractor returns null, checkNotNullFromProvides throws NullPointerException instead
   * of returning, so a non-null value is the only possible result.
   */
  public static VignettePurchaseSummaryInteractor provideInteractor(
      DefaultVignettePurchaseSummaryInteractor defaultVignettePurchaseSummaryInteractor) {
    // The value returned by the module's bindInteractor passes through Preconditions.checkNotNullFromProvides before reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(NmfrVignettePurchaseSummaryDaggerModule.bindInteractor(defaultVignettePurchaseSummaryInteractor));
  }

  @Override
  public VignettePurchaseSummaryInteractor get() {
    return provideInteractor(defaultVignettePurchaseSummaryInteractorProvider.get());
  }
}
