/*
 * Builds a DefaultCouponDetailInteractor from three providers, one each for the coupon, user and
 * card services. get() resolves each provider in argument order and passes the values to
 * newInstance, which calls the constructor; create only wraps the constructor.
 */
package com.obrevik.coupon.detail.domain;

import com.obrevik.cardservice.network.CardService;
import com.obrevik.common.user.UserService;
import com.obrevik.coupon.network.CouponService;

import javax.inject.Provider;

public final class DefaultCouponDetailInteractor_Factory implements Provider {
  private final Provider<CouponService> couponServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CardService> cardServiceProvider;

  public DefaultCouponDetailInteractor_Factory(Provider<CouponService> couponServiceProvider,
      Provider<UserService> userServiceProvider, Provider<CardService> cardServiceProvider) {
    this.couponServiceProvider = couponServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.cardServiceProvider = cardServiceProvider;
  }

  public static DefaultCouponDetailInteractor_Factory create(
      Provider<CouponService> couponServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CardService> cardServiceProvider) {
    return new DefaultCouponDetailInteractor_Factory(couponServiceProvider, userServiceProvider, cardServiceProvider);
  }

  public static DefaultCouponDetailInteractor newInstance(CouponService couponService,
      UserService userService, CardService cardService) {
    return new DefaultCouponDetailInteractor(couponService, userService, cardService);
  }

  @Override
  public DefaultCouponDetailInteractor get() {
    // Every call runs the constructor again, so each get() yields a new interactor. The services
    // inside it are whatever the three providers return at that moment, asked in this order:
    // coupon, then user, then card.
    return newInstance(couponServiceProvider.get(), userServiceProvider.get(), cardServiceProvider.get());
  }
}
