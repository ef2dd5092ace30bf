/*
 * Turns a DefaultCouponWalletItemInteractor into the CouponWalletItemInteractor binding by passing
 * it to the module's provideCouponWalletItemInteractor, with a null check on the result. The
 * static provideRequestedCouponWalletItemInteractor does the work, so callers holding both the
 * module and the interactor can use it without providers.
 */
package com.obrevik.coupon.di;

import com.obrevik.coupon.wallet.domain.CouponWalletItemInteractor;
import com.obrevik.coupon.wallet.domain.DefaultCouponWalletItemInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleDaggerModule_ProvideRequestedCouponWalletItemInteractorFactory implements Provider {
  private final CouponModuleDaggerModule module;

  /**
   * Resolved anew on each get(), so whether calls share one DefaultCouponWalletItemInteractor
   * depends on this provider, not on this class.
   */
  private final Provider<DefaultCouponWalletItemInteractor> interactorProvider;

  public CouponModuleDaggerModule_ProvideRequestedCouponWalletItemInteractorFactory(
      CouponModuleDaggerModule module,
      Provider<DefaultCouponWalletItemInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static CouponModuleDaggerModule_ProvideRequestedCouponWalletItemInteractorFactory create(
      CouponModuleDaggerModule module,
      Provider<DefaultCouponWalletItemInteractor> interactorProvider) {
    return new CouponModuleDaggerModule_ProvideRequestedCouponWalletItemInteractorFactory(module, interactorProvider);
  }

  public static CouponWalletItemInteractor provideRequestedCouponWalletItemInteractor(
      CouponModuleDaggerModule module, DefaultCouponWalletItemInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, instead
    // of letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(module.provideCouponWalletItemInteractor(interactor));
  }

  @Override
  public CouponWalletItemInteractor get() {
    return provideRequestedCouponWalletItemInteractor(module, interactorProvider.get());
  }
}
