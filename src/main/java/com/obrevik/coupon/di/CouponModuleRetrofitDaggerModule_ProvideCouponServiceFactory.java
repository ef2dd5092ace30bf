/*
 * Builds the CouponService by calling the module's provideCouponService with a Retrofit and a
 * CouponWebService, both fetched from providers. If the CouponWebService provider is the factory
 * in this package, it also takes a Retrofit, so one get() here asks for Retrofit twice. Whether
 * those two calls share an instance depends on the providers.
 */
package com.obrevik.coupon.di;

import com.obrevik.coupon.network.CouponService;
import com.obrevik.coupon.network.CouponWebService;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleRetrofitDaggerModule_ProvideCouponServiceFactory implements Provider {
  private final CouponModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CouponWebService> couponWebServiceProvider;

  public CouponModuleRetrofitDaggerModule_ProvideCouponServiceFactory(
      CouponModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<CouponWebService> couponWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.couponWebServiceProvider = couponWebServiceProvider;
  }

  public static CouponModuleRetrofitDaggerModule_ProvideCouponServiceFactory create(
      CouponModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<CouponWebService> couponWebServiceProvider) {
    return new CouponModuleRetrofitDaggerModule_ProvideCouponServiceFactory(module, retrofitProvider, couponWebServiceProvider);
  }

  public static CouponService provideCouponService(
      CouponModuleRetrofitDaggerModule module, Retrofit retrofit,
      CouponWebService couponWebService) {
    return Preconditions.checkNotNullFromProvides(module.provideCouponService(retrofit, couponWebService));
  }

  @Override
  public CouponService get() {
    // Arguments are evaluated left to right, so Retrofit is resolved before the CouponWebService.
    // Then the module runs and its result is null-checked.
    return provideCouponService(module, retrofitProvider.get(), couponWebServiceProvider.get());
  }
}
