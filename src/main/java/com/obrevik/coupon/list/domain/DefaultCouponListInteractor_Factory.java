/*
 * Builds a DefaultCouponListInteractor from a CouponService, a UserService and a CardService, each
 * taken from its own provider. The constructor and create only store the providers. get resolves
 * all three and passes them to newInstance, which is where the interactor's constructor is called.
 * Nothing is cached, so every get call yields a new interactor.
 */
package com.obrevik.coupon.list.domain;

import com.obrevik.cardservice.network.CardService;
import com.obrevik.common.user.UserService;
import com.obrevik.coupon.network.CouponService;

import javax.inject.Provider;

public final class DefaultCouponListInteractor_Factory implements Provider<DefaultCouponListInteractor> {
    private final Provider<CouponService> couponServiceProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<CardService> cardServiceProvider;

    public DefaultCouponListInteractor_Factory(Provider<CouponService> couponServiceProvider, Provider<UserService> userServiceProvider, Provider<CardService> cardServiceProvider) {
        this.couponServiceProvider = couponServiceProvider;
        this.userServiceProvider = userServiceProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    public static DefaultCouponListInteractor_Factory create(Provider<CouponService> couponServiceProvider, Provider<UserService> userServiceProvider, Provider<CardService> cardServiceProvider) {
        return new DefaultCouponListInteractor_Factory(couponServiceProvider, userServiceProvider, cardServiceProvider);
    }

    public static DefaultCouponListInteractor newInstance(CouponService couponService, UserService userService, CardService cardService) {
        return new DefaultCouponListInteractor(couponService, userService, cardService);
    }

    @Override
    public DefaultCouponListInteractor get() {
        // The argument order must match the DefaultCouponListInteractor constructor: coupon
        // service, user service, card service. If any provider throws, no interactor is built.
        return newInstance(couponServiceProvider.get(), userServiceProvider.get(), cardServiceProvider.get());
    }
}
