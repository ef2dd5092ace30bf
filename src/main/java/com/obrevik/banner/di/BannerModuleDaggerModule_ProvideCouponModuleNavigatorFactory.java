/*
 * Supplies the CouponModuleNavigator by calling getCouponModuleNavigator() on the stored
 * BannerModuleDaggerModule each time get() runs. The non-null check stops a null navigator with a
 * NullPointerException, so a consumer of this provider, such as the banner dashboard presenter
 * factory, never receives null from it.
 */
package com.obrevik.banner.di;

import com.obrevik.common.navigation.CouponModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleDaggerModule_ProvideCouponModuleNavigatorFactory implements Provider<CouponModuleNavigator> {
  private final BannerModuleDaggerModule module;

  public BannerModuleDaggerModule_ProvideCouponModuleNavigatorFactory(
      BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvideCouponModuleNavigatorFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvideCouponModuleNavigatorFactory(module);
  }

  public static CouponModuleNavigator provideCouponModuleNavigator(
      BannerModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getCouponModuleNavigator());
  }

  @Override
  public CouponModuleNavigator get() {
    return provideCouponModuleNavigator(module);
  }
}
