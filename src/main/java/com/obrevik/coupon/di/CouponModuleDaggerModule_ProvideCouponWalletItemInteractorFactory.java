/*
 * Turns a DefaultCouponInteractor into the CouponInteractor binding by handing it to the module's
 * provideCouponInteractor and checking the result for null. The module decides what is returned;
 * this class only fixes the order of the calls.
 */
package com.obrevik.coupon.di;

import com.obrevik.coupon.wallet.domain.CouponInteractor;
import com.obrevik.coupon.wallet.domain.DefaultCouponInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleDaggerModule_ProvideCouponWalletItemInteractorFactory implements Provider {
  private final CouponModuleDaggerModule module;

  /**
   * Provider of the concrete input; it is resolved on every get(), before the module method runs.
   */
  private final Provider<DefaultCouponInteractor> interactorProvider;

  public CouponModuleDaggerModule_ProvideCouponWalletItemInteractorFactory(
      CouponModuleDaggerModule module, Provider<DefaultCouponInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static CouponModuleDaggerModule_ProvideCouponWalletItemInteractorFactory create(
      CouponModuleDaggerModule module, Provider<DefaultCouponInteractor> interactorProvider) {
    return new CouponModuleDaggerModule_ProvideCouponWalletItemInteractorFactory(module, interactorProvider);
  }

  public static CouponInteractor provideCouponWalletItemInteractor(
      CouponModuleDaggerModule module, DefaultCouponInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(module.provideCouponInteractor(interactor));
  }

  @Override
  public CouponInteractor get() {
    // The provider is called first, then the module. A failure while building the
    // DefaultCouponInteractor therefore surfaces before provideCouponInteractor is reached.
    return provideCouponWalletItemInteractor(module, interactorProvider.get());
  }
}
