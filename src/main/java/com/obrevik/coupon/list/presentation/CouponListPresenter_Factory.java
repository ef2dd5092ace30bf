/*
 * Builds a CouponListPresenter from a CouponListInteractor and three navigators: a
 * CouponModuleNavigator, a UserModuleNavigator and a TabbedFrameModuleNavigator. The constructor
 * and create only store the providers, so nothing is resolved until a presenter is requested. get
 * fetches each dependency in field order and forwards the results to newInstance. Since nothing is
 * cached, each call creates a separate presenter.
 */
package com.obrevik.coupon.list.presentation;

import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.coupon.list.domain.CouponListInteractor;

import javax.inject.Provider;

public final class CouponListPresenter_Factory implements Provider<CouponListPresenter> {
    private final Provider<CouponListInteractor> interactorProvider;
    private final Provider<CouponModuleNavigator> couponNavigatorProvider;
    private final Provider<UserModuleNavigator> userNavigatorProvider;
    private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

    public CouponListPresenter_Factory(Provider<CouponListInteractor> interactorProvider, Provider<CouponModuleNavigator> couponNavigatorProvider, Provider<UserModuleNavigator> userNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.couponNavigatorProvider = couponNavigatorProvider;
        this.userNavigatorProvider = userNavigatorProvider;
        this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    }

    public static CouponListPresenter_Factory create(Provider<CouponListInteractor> interactorProvider, Provider<CouponModuleNavigator> couponNavigatorProvider, Provider<UserModuleNavigator> userNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
        return new CouponListPresenter_Factory(interactorProvider, couponNavigatorProvider, userNavigatorProvider, tabbedFrameNavigatorProvider);
    }

    /**
     * The parameter order (interactor, coupon navigator, user navigator, tabbed frame navigator)
     * follows the constructor. The navigator types all differ, so a swapped argument fails to
     * compile rather than wiring the wrong navigator.
     */
    public static CouponListPresenter newInstance(CouponListInteractor couponListInteractor, CouponModuleNavigator couponNavigator, UserModuleNavigator userModuleNavigator, TabbedFrameModuleNavigator tabbedFrameModuleNavigator) {
        return new CouponListPresenter(couponListInteractor, couponNavigator, userModuleNavigator, tabbedFrameModuleNavigator);
    }

    @Override
    public CouponListPresenter get() {
        // Each of the four providers is asked once per call, so two presenters share an interactor
        // or navigator only if that provider is scoped.
        return newInstance(interactorProvider.get(), couponNavigatorProvider.get(), userNavigatorProvider.get(), tabbedFrameNavigatorProvider.get());
    }
}
