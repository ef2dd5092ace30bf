/*
 * Builds a CouponRequestPresenter from a CouponRequestInteractor and three navigators: a
 * CouponModuleNavigator, a TabbedFrameModuleNavigator and a SurveyModuleNavigator. The constructor
 * and create only store the providers. get resolves them in field order and passes the results to
 * newInstance. Since nothing is cached here, each call returns a separate presenter, and any
 * sharing between fragments has to come from how this provider is bound.
 */
package com.obrevik.coupon.request.presentation;

import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.SurveyModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.coupon.request.domain.CouponRequestInteractor;

import javax.inject.Provider;

public final class CouponRequestPresenter_Factory implements Provider<CouponRequestPresenter> {
    private final Provider<CouponRequestInteractor> interactorProvider;
    private final Provider<CouponModuleNavigator> couponNavigatorProvider;
    private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;
    private final Provider<SurveyModuleNavigator> surveyNavigatorProvider;

    public CouponRequestPresenter_Factory(Provider<CouponRequestInteractor> interactorProvider, Provider<CouponModuleNavigator> couponNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider, Provider<SurveyModuleNavigator> surveyNavigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.couponNavigatorProvider = couponNavigatorProvider;
        this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
        this.surveyNavigatorProvider = surveyNavigatorProvider;
    }

    public static CouponRequestPresenter_Factory create(Provider<CouponRequestInteractor> interactorProvider, Provider<CouponModuleNavigator> couponNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider, Provider<SurveyModuleNavigator> surveyNavigatorProvider) {
        return new CouponRequestPresenter_Factory(interactorProvider, couponNavigatorProvider, tabbedFrameNavigatorProvider, surveyNavigatorProvider);
    }

    /**
     * The tabbed frame navigator comes before the survey navigator, matching the constructor. The
     * list presenter factory orders its navigators differently, so the two newInstance signatures
     * are not interchangeable.
     */
    public static CouponRequestPresenter newInstance(CouponRequestInteractor couponRequestInteractor, CouponModuleNavigator couponNavigator, TabbedFrameModuleNavigator tabbedFrameModuleNavigator, SurveyModuleNavigator surveyNavigator) {
        return new CouponRequestPresenter(couponRequestInteractor, couponNavigator, tabbedFrameModuleNavigator, surveyNavigator);
    }

    @Override
    public CouponRequestPresenter get() {
        // Each call asks all four providers, so a new presenter may also receive a new interactor
        // when that binding is unscoped.
        return newInstance(interactorProvider.get(), couponNavigatorProvider.get(), tabbedFrameNavigatorProvider.get(), surveyNavigatorProvider.get());
    }
}
