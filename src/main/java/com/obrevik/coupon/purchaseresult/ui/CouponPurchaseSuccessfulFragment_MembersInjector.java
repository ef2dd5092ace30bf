/*
 * Stores the given presenter in a CouponPurchaseSuccessfulFragment's presenter field, which
 * therefore needs at least package visibility.
 */
package com.obrevik.coupon.purchaseresult.ui;

import com.obrevik.coupon.purchaseresult.presentation.CouponPurchaseResultPresenter;

public final class CouponPurchaseSuccessfulFragment_MembersInjector {
    public static void injectPresenter(CouponPurchaseSuccessfulFragment instance, CouponPurchaseResultPresenter presenter) {
        instance.presenter = presenter;
    }
}
