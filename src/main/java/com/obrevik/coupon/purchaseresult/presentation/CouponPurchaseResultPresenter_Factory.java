/*
 * Builds a CouponPurchaseResultPresenter from a CouponModuleNavigator and a
 * TabbedFrameModuleNavigator, with no interactor involved. The constructor and create store the
 * two providers, and get resolves them and passes them to newInstance in that order. Each get call
 * constructs a new presenter. Any state the presenter keeps is therefore not shared between
 * callers unless the binding that uses this provider adds scoping.
 */
package com.obrevik.coupon.purchaseresult.presentation;

import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import javax.inject.Provider;

public final class CouponPurchaseResultPresenter_Factory implements Provider<CouponPurchaseResultPresenter> {
    private final Provider<CouponModuleNavigator> couponNavigatorProvider;
    private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

    public CouponPurchaseResultPresenter_Factory(Provider<CouponModuleNavigator> couponNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
        this.couponNavigatorProvider = couponNavigatorProvider;
        this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    }

    public static CouponPurchaseResultPresenter_Factory create(Provider<CouponModuleNavigator> couponNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
        return new CouponPurchaseResultPresenter_Factory(couponNavigatorProvider, tabbedFrameNavigatorProvider);
    }

    public static CouponPurchaseResultPresenter newInstance(CouponModuleNavigator couponNavigator, TabbedFrameModuleNavigator tabbedFrameNavigator) {
        return new CouponPurchaseResultPresenter(couponNavigator, tabbedFrameNavigator);
    }

    @Override
    public CouponPurchaseResultPresenter get() {
        return newInstance(couponNavigatorProvider.get(), tabbedFrameNavigatorProvider.get());
    }
}
