package com.obrevik.coupon.di;

import com.obrevik.coupon.wallet.domain.CouponInteractor;
import com.obrevik.coupon.wallet.domain.DefaultCouponInteractor;

import ui.b_2;
import zj.a_2;

/**
 * Despite its name, this factory yields a CouponInteractor from module.provideCouponInteractor.
 * The CouponWalletItemInteractor comes from the Requested variant. Every get() resolves the
 * DefaultCouponInteractor first and hands it to the module.
 */
public final class CouponModuleDaggerModule_ProvideCouponWalletItemInteractorFactory implements a_2 {
  private final CouponModuleDaggerModule module;

  private final a_2<DefaultCouponInteractor> interactorProvider;

  public CouponModuleDaggerModule_ProvideCouponWalletItemInteractorFactory(
      CouponModuleDaggerModule module, a_2<DefaultCouponInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static CouponModuleDaggerModule_ProvideCouponWalletItemInteractorFactory create(
      CouponModuleDaggerModule module, a_2<DefaultCouponInteractor> interactorProvider) {
    return new CouponModuleDaggerModule_ProvideCouponWalletItemInteractorFactory(module, interactorProvider);
  }

  public static CouponInteractor provideCouponWalletItemInteractor(
      CouponModuleDaggerModule module, DefaultCouponInteractor interactor) {
    return b_2.c(module.provideCouponInteractor(interactor));
  }

  @Override
  public CouponInteractor get() {
    return provideCouponWalletItemInteractor(module, interactorProvider.get());
  }
}
