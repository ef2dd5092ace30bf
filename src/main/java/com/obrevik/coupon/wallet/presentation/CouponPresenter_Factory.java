/*
 * Supplies CouponPresenter objects through the javax.inject Provider contract, passing in an
 * interactor fetched from the wrapped provider.
 */
package com.obrevik.coupon.wallet.presentation;

import com.obrevik.coupon.wallet.domain.CouponInteractor;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Provider<CouponPresenter> {
  private final Provider<CouponInteractor> interactorProvider;

  public CouponPresenter_Factory(Provider<CouponInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CouponPresenter get() {
    // Each call fetches the interactor anew and builds a new presenter; nothing is cached here.
    return newInstance(interactorProvider.get());
  }

  public static CouponPresenter_Factory create(Provider<CouponInteractor> interactorProvider) {
    return new CouponPresenter_Factory(interactorProvider);
  }

  public static CouponPresenter newInstance(CouponInteractor interactor) {
    return new CouponPresenter(interactor);
  }
}
