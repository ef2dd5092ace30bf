/*
 * Builds a DefaultCouponInteractor from a CouponService and a UserService. The providers are kept
 * from construction. Each get call resolves both, coupon service first, and constructs a new
 * interactor through newInstance. Unlike the list interactor factory, no CardService is involved
 * here.
 */
package com.obrevik.coupon.wallet.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.coupon.network.CouponService;

import javax.inject.Provider;

public final class DefaultCouponInteractor_Factory implements Provider<DefaultCouponInteractor> {
    private final Provider<CouponService> couponServiceProvider;
    private final Provider<UserService> userServiceProvider;

    public DefaultCouponInteractor_Factory(Provider<CouponService> couponServiceProvider, Provider<UserService> userServiceProvider) {
        this.couponServiceProvider = couponServiceProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static DefaultCouponInteractor_Factory create(Provider<CouponService> couponServiceProvider, Provider<UserService> userServiceProvider) {
        return new DefaultCouponInteractor_Factory(couponServiceProvider, userServiceProvider);
    }

    /**
     * Constructs the interactor directly without providers; get uses it, and it also works
     * wherever both services are already at hand.
     */
    public static DefaultCouponInteractor newInstance(CouponService couponService, UserService userService) {
        return new DefaultCouponInteractor(couponService, userService);
    }

    @Override
    public DefaultCouponInteractor get() {
        return newInstance(couponServiceProvider.get(), userServiceProvider.get());
    }
}
