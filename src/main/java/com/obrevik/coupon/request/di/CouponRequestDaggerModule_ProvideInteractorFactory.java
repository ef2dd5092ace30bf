/*
 * Exposes a DefaultCouponRequestInteractor as a CouponRequestInteractor by passing it through
 * CouponRequestDaggerModule.provideCouponRequestInteractor. get resolves the concrete interactor
 * from its provider on each call and returns whatever the module method produces.
 */
package com.obrevik.coupon.request.di;

import com.obrevik.coupon.request.domain.CouponRequestInteractor;
import com.obrevik.coupon.request.domain.DefaultCouponRequestInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponRequestDaggerModule_ProvideInteractorFactory implements Provider<CouponRequestInteractor> {
    private final Provider<DefaultCouponRequestInteractor> interactorProvider;

    public CouponRequestDaggerModule_ProvideInteractorFactory(Provider<DefaultCouponRequestInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static CouponRequestDaggerModule_ProvideInteractorFactory create(Provider<DefaultCouponRequestInteractor> interactorProvider) {
        return new CouponRequestDaggerModule_ProvideInteractorFactory(interactorProvider);
    }

    public static CouponRequestInteractor provideInteractor(DefaultCouponRequestInteractor interactor) {
        // A null from the module method raises an exception here rather than being returned to the
        // caller; note that this static method is called provideInteractor while the module method
        // is provideCouponRequestInteractor.
        return Preconditions.checkNotNullFromProvides(CouponRequestDaggerModule.provideCouponRequestInteractor(interactor));
    }

    @Override
    public CouponRequestInteractor get() {
        return provideInteractor(interactorProvider.get());
    }
}
