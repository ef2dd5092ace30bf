/*
 * Supplies a VoucherStatsInteractor by taking a DefaultVoucherStatsInteractor from the wrapped
 * provider and routing it through VoucherStatsDaggerModule.provideVoucherStatsInteractor, so
 * callers receive only the interface type. If that module method returns null,
 * Preconditions.checkNotNull throws NullPointerException rather than passing null on.
 */
package com.obrevik.couponvalidator.stats.di;

import com.obrevik.couponvalidator.stats.domain.DefaultVoucherStatsInteractor;
import com.obrevik.couponvalidator.stats.domain.VoucherStatsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherStatsDaggerModule_ProvideVoucherStatsInteractorFactory implements Provider {
  private final Provider<DefaultVoucherStatsInteractor> interactorProvider;

  public VoucherStatsDaggerModule_ProvideVoucherStatsInteractorFactory(Provider<DefaultVoucherStatsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VoucherStatsInteractor get() {
    // The wrapped provider is asked afresh on each call, so instance reuse depends entirely on
    // that provider.
    return provideInteractor(interactorProvider.get());
  }

  public static VoucherStatsDaggerModule_ProvideVoucherStatsInteractorFactory create(Provider<DefaultVoucherStatsInteractor> interactorProvider) {
    return new VoucherStatsDaggerModule_ProvideVoucherStatsInteractorFactory(interactorProvider);
  }

  public static VoucherStatsInteractor provideInteractor(DefaultVoucherStatsInteractor interactor) {
    return Preconditions.checkNotNull(VoucherStatsDaggerModule.provideVoucherStatsInteractor(interactor));
  }
}
