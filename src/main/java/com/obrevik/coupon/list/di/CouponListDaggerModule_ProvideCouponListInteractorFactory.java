/*
 * Supplies the CouponListInteractor binding by taking a DefaultCouponListInteractor from the
 * wrapped provider and passing it to CouponListDaggerModule.provideCouponListInteractor. Each get
 * call asks the inner provider again, so whether callers share one instance depends on how that
 * provider is scoped.
 */
package com.obrevik.coupon.list.di;

import com.obrevik.coupon.list.domain.CouponListInteractor;
import com.obrevik.coupon.list.domain.DefaultCouponListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponListDaggerModule_ProvideCouponListInteractorFactory implements Provider<CouponListInteractor> {
    private final Provider<DefaultCouponListInteractor> interactorProvider;

    public CouponListDaggerModule_ProvideCouponListInteractorFactory(Provider<DefaultCouponListInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static CouponListDaggerModule_ProvideCouponListInteractorFactory create(Provider<DefaultCouponListInteractor> interactorProvider) {
        return new CouponListDaggerModule_ProvideCouponListInteractorFactory(interactorProvider);
    }

    public static CouponListInteractor provideCouponListInteractor(DefaultCouponListInteractor interactor) {
        // The module method's result is checked for null, so a module that returns null fails here
        // with an exception instead of handing null to the caller.
        return Preconditions.checkNotNullFromProvides(CouponListDaggerModule.provideCouponListInteractor(interactor));
    }

    @Override
    public CouponListInteractor get() {
        return provideCouponListInteractor(interactorProvider.get());
    }
}
