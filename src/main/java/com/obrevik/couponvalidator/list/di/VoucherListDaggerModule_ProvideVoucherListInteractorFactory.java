/*
 * Supplies a VoucherListInteractor by taking a DefaultVoucherListInteractor from the wrapped
 * provider and passing it through VoucherListDaggerModule.provideInteractor, so callers see only
 * the interface type. Dagger's Preconditions.checkNotNull turns a null result from that module
 * method into a NullPointerException.
 */
package com.obrevik.couponvalidator.list.di;

import com.obrevik.couponvalidator.list.domain.DefaultVoucherListInteractor;
import com.obrevik.couponvalidator.list.domain.VoucherListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoucherListDaggerModule_ProvideVoucherListInteractorFactory implements Provider {
  private final Provider<DefaultVoucherListInteractor> interactorProvider;

  public VoucherListDaggerModule_ProvideVoucherListInteractorFactory(Provider<DefaultVoucherListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VoucherListInteractor get() {
    // The wrapped provider is asked again on every call, so whether callers share one interactor
    // is decided by that provider, not here.
    return provideInteractor(interactorProvider.get());
  }

  public static VoucherListDaggerModule_ProvideVoucherListInteractorFactory create(Provider<DefaultVoucherListInteractor> interactorProvider) {
    return new VoucherListDaggerModule_ProvideVoucherListInteractorFactory(interactorProvider);
  }

  public static VoucherListInteractor provideInteractor(DefaultVoucherListInteractor interactor) {
    return Preconditions.checkNotNull(VoucherListDaggerModule.provideInteractor(interactor));
  }
}
