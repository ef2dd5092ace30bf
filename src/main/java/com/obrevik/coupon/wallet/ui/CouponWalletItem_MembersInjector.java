/*
 * Static helpers that write a presenter and a media service straight into a CouponWalletItem's
 * fields, called by CouponWalletItem_Factory right after construction; they keep no state of their
 * own.
 */
package com.obrevik.coupon.wallet.ui;

import com.obrevik.common.media.MediaService;
import com.obrevik.coupon.wallet.presentation.CouponWalletItemPresenter;

public final class CouponWalletItem_MembersInjector {
  public static void injectPresenter(CouponWalletItem instance, CouponWalletItemPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMediaService(CouponWalletItem instance, MediaService mediaService) {
    instance.mediaService = mediaService;
  }
}
