/*
 * Adapts a provider of DefaultCouponDetailInteractor into a provider of the CouponDetailInteractor
 * interface by passing each value through CouponDetailDaggerModule.provideCouponDetailInteractor.
 * Instances come from create; provideInteractor is the static path for when the dependency is
 * already at hand.
 */
package com.obrevik.coupon.detail.di;

import com.obrevik.coupon.detail.domain.CouponDetailInteractor;
import com.obrevik.coupon.detail.domain.DefaultCouponDetailInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponDetailDaggerModule_ProvideInteractorFactory implements Provider<CouponDetailInteractor> {
    private final Provider<DefaultCouponDetailInteractor> defaultCouponDetailInteractorProvider;

    public CouponDetailDaggerModule_ProvideInteractorFactory(Provider<DefaultCouponDetailInteractor> defaultCouponDetailInteractorProvider) {
        this.defaultCouponDetailInteractorProvider = defaultCouponDetailInteractorProvider;
    }

    /**
     * Only wraps the given provider; nothing is requested from it until get is called.
     */
    public static CouponDetailDaggerModule_ProvideInteractorFactory create(Provider<DefaultCouponDetailInteractor> defaultCouponDetailInteractorProvider) {
        return new CouponDetailDaggerModule_ProvideInteractorFactory(defaultCouponDetailInteractorProvider);
    }

    public static CouponDetailInteractor provideInteractor(DefaultCouponDetailInteractor defaultCouponDetailInteractor) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(CouponDetailDaggerModule.provideCouponDetailInteractor(defaultCouponDetailInteractor));
    }

    @Override // javax.inject.Provider
    public CouponDetailInteractor get() {
        // Asks defaultCouponDetailInteractorProvider on every call. Whether the result is a fresh instance depends on
        // that provider's scope.
        return provideInteractor(defaultCouponDetailInteractorProvider.get());
    }
}
