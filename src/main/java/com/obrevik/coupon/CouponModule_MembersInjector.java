/*
 * Sets the couponPresenter field of a given CouponModule directly to the presenter passed in.
 */
package com.obrevik.coupon;

import com.obrevik.coupon.wallet.presentation.CouponPresenter;

public final class CouponModule_MembersInjector {
  public static void injectCouponPresenter(CouponModule instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
