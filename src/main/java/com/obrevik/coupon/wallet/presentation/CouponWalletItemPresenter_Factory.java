/*
 * Supplies CouponWalletItemPresenter objects through the javax.inject Provider contract. It holds
 * one provider per constructor dependency: the wallet-item interactor and two navigators. get()
 * resolves all three and hands them to newInstance, so the presenter is built only once every
 * dependency has been obtained.
 */
package com.obrevik.coupon.wallet.presentation;

import com.obrevik.common.navigation.CityCardModuleNavigator;
import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.coupon.wallet.domain.CouponWalletItemInteractor;

import javax.inject.Provider;

public final class CouponWalletItemPresenter_Factory implements Provider<CouponWalletItemPresenter> {
  private final Provider<CouponWalletItemInteractor> interactorProvider;

  private final Provider<CityCardModuleNavigator> cityCardNavigatorProvider;

  private final Provider<CouponModuleNavigator> couponNavigatorProvider;

  public CouponWalletItemPresenter_Factory(
      Provider<CouponWalletItemInteractor> interactorProvider,
      Provider<CityCardModuleNavigator> cityCardNavigatorProvider,
      Provider<CouponModuleNavigator> couponNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.cityCardNavigatorProvider = cityCardNavigatorProvider;
    this.couponNavigatorProvider = couponNavigatorProvider;
  }

  @Override
  public CouponWalletItemPresenter get() {
    // Arguments are resolved left to right: interactor, then city-card navigator, then coupon
    // navigator. Each call yields a new presenter, with no caching here.
    return newInstance(interactorProvider.get(), cityCardNavigatorProvider.get(), couponNavigatorProvider.get());
  }

  public static CouponWalletItemPresenter_Factory create(
      Provider<CouponWalletItemInteractor> interactorProvider,
      Provider<CityCardModuleNavigator> cityCardNavigatorProvider,
      Provider<CouponModuleNavigator> couponNavigatorProvider) {
    return new CouponWalletItemPresenter_Factory(interactorProvider, cityCardNavigatorProvider, couponNavigatorProvider);
  }

  /**
   * The parameter order must match the CouponWalletItemPresenter constructor; the two navigators
   * have different types, so swapping them fails to compile.
   */
  public static CouponWalletItemPresenter newInstance(CouponWalletItemInteractor interactor,
      CityCardModuleNavigator cityCardNavigator, CouponModuleNavigator couponNavigator) {
    return new CouponWalletItemPresenter(interactor, cityCardNavigator, couponNavigator);
  }
}
