/*
 * Builds a DefaultCouponRequestInteractor from a CouponService and a ContentService. get resolves
 * both providers in that order and hands them to newInstance, which calls the constructor
 * directly. Because of this, code that already holds both services can build the interactor
 * through newInstance without providers. A new interactor is made on every get call.
 */
package com.obrevik.coupon.request.domain;

import com.obrevik.contentservice.network.ContentService;
import com.obrevik.coupon.network.CouponService;

import javax.inject.Provider;

public final class DefaultCouponRequestInteractor_Factory implements Provider<DefaultCouponRequestInteractor> {
    private final Provider<CouponService> couponServiceProvider;
    private final Provider<ContentService> contentServiceProvider;

    public DefaultCouponRequestInteractor_Factory(Provider<CouponService> couponServiceProvider, Provider<ContentService> contentServiceProvider) {
        this.couponServiceProvider = couponServiceProvider;
        this.contentServiceProvider = contentServiceProvider;
    }

    public static DefaultCouponRequestInteractor_Factory create(Provider<CouponService> couponServiceProvider, Provider<ContentService> contentServiceProvider) {
        return new DefaultCouponRequestInteractor_Factory(couponServiceProvider, contentServiceProvider);
    }

    public static DefaultCouponRequestInteractor newInstance(CouponService couponService, ContentService contentService) {
        return new DefaultCouponRequestInteractor(couponService, contentService);
    }

    @Override
    public DefaultCouponRequestInteractor get() {
        // The coupon service is fetched before the content service; if either provider throws, no
        // interactor is built.
        return newInstance(couponServiceProvider.get(), contentServiceProvider.get());
    }
}
