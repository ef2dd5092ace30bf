/*
 * Fills a CouponRequestTcFragment's presenter and configuration; unlike in the form fragment, the
 * configuration is written to a field named moduleConfiguration.
 */
package com.obrevik.coupon.request.ui;

import com.obrevik.coupon.CouponModule;
import com.obrevik.coupon.request.presentation.CouponRequestPresenter;

public final class CouponRequestTcFragment_MembersInjector {
    public static void injectPresenter(CouponRequestTcFragment instance, CouponRequestPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectConfiguration(CouponRequestTcFragment instance, CouponModule.ModuleConfiguration configuration) {
        instance.moduleConfiguration = configuration;
    }
}
