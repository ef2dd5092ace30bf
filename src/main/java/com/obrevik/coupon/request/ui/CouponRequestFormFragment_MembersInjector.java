/*
 * Fills a CouponRequestFormFragment's configuration and presenter fields from the given values;
 * the two setters are independent, so calling one leaves the other field as it was.
 */
package com.obrevik.coupon.request.ui;

import com.obrevik.coupon.CouponModule;
import com.obrevik.coupon.request.presentation.CouponRequestPresenter;

public final class CouponRequestFormFragment_MembersInjector {
    public static void injectConfiguration(CouponRequestFormFragment instance, CouponModule.ModuleConfiguration configuration) {
        instance.configuration = configuration;
    }

    public static void injectPresenter(CouponRequestFormFragment instance, CouponRequestPresenter presenter) {
        instance.presenter = presenter;
    }
}
