/*
 * Creates VoucherListPresenter instances from a voucher list interactor and two navigators, one
 * for coupon validator screens and one for user screens. The three dependencies are held as
 * providers and are resolved only when get() runs. get() then hands them to newInstance, which
 * calls the presenter constructor.
 */
package com.obrevik.couponvalidator.list.presentation;

import com.obrevik.common.navigation.CouponValidatorModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.couponvalidator.list.domain.VoucherListInteractor;

import javax.inject.Provider;

public final class VoucherListPresenter_Factory implements Provider {
  private final Provider<VoucherListInteractor> interactorProvider;

  private final Provider<CouponValidatorModuleNavigator> navigatorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  /**
   * The providers are only stored here and not called, so building the factory creates none of its
   * dependencies.
   */
  public VoucherListPresenter_Factory(Provider<VoucherListInteractor> interactorProvider,
      Provider<CouponValidatorModuleNavigator> navigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public VoucherListPresenter get() {
    // Every call resolves all three providers and builds a new presenter. The argument order
    // (interactor, navigator, userNavigator) must match VoucherListPresenter's constructor.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), userNavigatorProvider.get());
  }

  public static VoucherListPresenter_Factory create(Provider<VoucherListInteractor> interactorProvider,
      Provider<CouponValidatorModuleNavigator> navigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    return new VoucherListPresenter_Factory(interactorProvider, navigatorProvider, userNavigatorProvider);
  }

  public static VoucherListPresenter newInstance(VoucherListInteractor interactor,
      CouponValidatorModuleNavigator navigator, UserModuleNavigator userNavigator) {
    return new VoucherListPresenter(interactor, navigator, userNavigator);
  }
}
