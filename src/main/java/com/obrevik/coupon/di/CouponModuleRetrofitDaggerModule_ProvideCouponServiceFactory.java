package com.obrevik.coupon.di;

import com.obrevik.coupon.network.CouponService;
import com.obrevik.coupon.network.CouponWebService;

import retrofit2.Retrofit;
import ui.b_2;
import zj.a_2;

/**
 * Needs both a Retrofit and a CouponWebService, even though the web service is itself built from a
 * Retrofit.
 */
public final class CouponModuleRetrofitDaggerModule_ProvideCouponServiceFactory implements a_2 {
  private final CouponModuleRetrofitDaggerModule module;

  private final a_2<Retrofit> retrofitProvider;

  private final a_2<CouponWebService> couponWebServiceProvider;

  public CouponModuleRetrofitDaggerModule_ProvideCouponServiceFactory(
      CouponModuleRetrofitDaggerModule module, a_2<Retrofit> retrofitProvider,
      a_2<CouponWebService> couponWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.couponWebServiceProvider = couponWebServiceProvider;
  }

  public static CouponModuleRetrofitDaggerModule_ProvideCouponServiceFactory create(
      CouponModuleRetrofitDaggerModule module, a_2<Retrofit> retrofitProvider,
      a_2<CouponWebService> couponWebServiceProvider) {
    return new CouponModuleRetrofitDaggerModule_ProvideCouponServiceFactory(module, retrofitProvider, couponWebServiceProvider);
  }

  public static CouponService provideCouponService(
      CouponModuleRetrofitDaggerModule module, Retrofit retrofit,
      CouponWebService couponWebService) {
    return b_2.c(module.provideCouponService(retrofit, couponWebService));
  }

  @Override
  public CouponService get() {
    // The two providers are asked separately, so nothing here guarantees this Retrofit is the one
    // the CouponWebService was built from. Java evaluates arguments left to right, so Retrofit is
    // resolved first.
    return provideCouponService(module, retrofitProvider.get(), couponWebServiceProvider.get());
  }
}
