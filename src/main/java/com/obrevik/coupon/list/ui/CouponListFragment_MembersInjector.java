/*
 * Writes a presenter and a media service straight into a CouponListFragment's fields, which
 * therefore need at least package access; the two setters are independent and can run in either
 * order.
 */
package com.obrevik.coupon.list.ui;

import com.obrevik.common.media.MediaService;
import com.obrevik.coupon.list.presentation.CouponListPresenter;

public final class CouponListFragment_MembersInjector {
    public static void injectPresenter(CouponListFragment instance, CouponListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMediaService(CouponListFragment instance, MediaService mediaService) {
        instance.mediaService = mediaService;
    }
}
