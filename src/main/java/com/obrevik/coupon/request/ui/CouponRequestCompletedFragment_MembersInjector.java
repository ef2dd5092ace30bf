/*
 * Assigns the request presenter to a CouponRequestCompletedFragment's presenter field, which needs
 * at least package access.
 */
package com.obrevik.coupon.request.ui;

import com.obrevik.coupon.request.presentation.CouponRequestPresenter;

public final class CouponRequestCompletedFragment_MembersInjector {
    public static void injectPresenter(CouponRequestCompletedFragment instance, CouponRequestPresenter presenter) {
        instance.presenter = presenter;
    }
}
