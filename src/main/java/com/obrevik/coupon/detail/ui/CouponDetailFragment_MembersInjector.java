/*
 * Sets the configuration, media service and presenter fields on a CouponDetailFragment, with one
 * static method per field. Each method assigns its field directly, with no null check, and the
 * three can be called in any order.
 */
package com.obrevik.coupon.detail.ui;

import com.obrevik.common.media.MediaService;
import com.obrevik.coupon.CouponModule;
import com.obrevik.coupon.detail.presentation.CouponDetailPresenter;

public final class CouponDetailFragment_MembersInjector {
  public static void injectConfiguration(CouponDetailFragment instance,
      CouponModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectMediaService(CouponDetailFragment instance,
      MediaService mediaService) {
    instance.mediaService = mediaService;
  }

  public static void injectPresenter(CouponDetailFragment instance,
      CouponDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
