/*
 * The same presenter type also serves the unsuccessful purchase fragment; this assigns it directly
 * to that fragment's package-visible presenter field.
 */
package com.obrevik.coupon.purchaseresult.ui;

import com.obrevik.coupon.purchaseresult.presentation.CouponPurchaseResultPresenter;

public final class CouponPurchaseUnsuccessfulFragment_MembersInjector {
    public static void injectPresenter(CouponPurchaseUnsuccessfulFragment instance, CouponPurchaseResultPresenter presenter) {
        instance.presenter = presenter;
    }
}
