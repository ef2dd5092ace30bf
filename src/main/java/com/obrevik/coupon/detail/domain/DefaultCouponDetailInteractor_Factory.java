package com.obrevik.coupon.detail.domain;

import com.obrevik.cardservice.network.CardService;
import com.obrevik.common.user.UserService;
import com.obrevik.coupon.network.CouponService;

import zj.a_2;

/**
 * Holds one provider per DefaultCouponDetailInteractor constructor argument. Every get() builds a
 * new interactor, and nothing is cached between calls.
 */
public final class DefaultCouponDetailInteractor_Factory implements a_2 {
  private final a_2<CouponService> couponServiceProvider;

  private final a_2<UserService> userServiceProvider;

  private final a_2<CardService> cardServiceProvider;

  public DefaultCouponDetailInteractor_Factory(a_2<CouponService> couponServiceProvider,
      a_2<UserService> userServiceProvider, a_2<CardService> cardServiceProvider) {
    this.couponServiceProvider = couponServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.cardServiceProvider = cardServiceProvider;
  }

  public static DefaultCouponDetailInteractor_Factory create(
      a_2<CouponService> couponServiceProvider, a_2<UserService> userServiceProvider,
      a_2<CardService> cardServiceProvider) {
    return new DefaultCouponDetailInteractor_Factory(couponServiceProvider, userServiceProvider, cardServiceProvider);
  }

  /**
   * Builds from dependencies that are already resolved. The argument order must match the
   * DefaultCouponDetailInteractor constructor.
   */
  public static DefaultCouponDetailInteractor newInstance(CouponService couponService,
      UserService userService, CardService cardService) {
    return new DefaultCouponDetailInteractor(couponService, userService, cardService);
  }

  @Override
  public DefaultCouponDetailInteractor get() {
    // Each of the three providers is asked once per call, in parameter order.
    return newInstance(couponServiceProvider.get(), userServiceProvider.get(), cardServiceProvider.get());
  }
}
