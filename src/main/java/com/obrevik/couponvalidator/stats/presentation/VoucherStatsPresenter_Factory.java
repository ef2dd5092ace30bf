/*
 * Creates VoucherStatsPresenter instances from a voucher stats interactor and a coupon validator
 * navigator, both kept as providers. The providers are resolved only inside get(), which passes
 * the results to newInstance, where the presenter constructor is called.
 */
package com.obrevik.couponvalidator.stats.presentation;

import com.obrevik.common.navigation.CouponValidatorModuleNavigator;
import com.obrevik.couponvalidator.stats.domain.VoucherStatsInteractor;

import javax.inject.Provider;

public final class VoucherStatsPresenter_Factory implements Provider {
  private final Provider<VoucherStatsInteractor> interactorProvider;

  private final Provider<CouponValidatorModuleNavigator> navigatorProvider;

  /**
   * The providers are stored without being called, so constructing the factory creates no
   * dependencies.
   */
  public VoucherStatsPresenter_Factory(Provider<VoucherStatsInteractor> interactorProvider,
      Provider<CouponValidatorModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public VoucherStatsPresenter get() {
    // Resolves the interactor and then the navigator on every call, yielding a new presenter each
    // time. The order must match VoucherStatsPresenter's constructor parameters.
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static VoucherStatsPresenter_Factory create(Provider<VoucherStatsInteractor> interactorProvider,
      Provider<CouponValidatorModuleNavigator> navigatorProvider) {
    return new VoucherStatsPresenter_Factory(interactorProvider, navigatorProvider);
  }

  public static VoucherStatsPresenter newInstance(VoucherStatsInteractor interactor,
      CouponValidatorModuleNavigator navigator) {
    return new VoucherStatsPresenter(interactor, navigator);
  }
}
