/*
 * Builds the CouponWebService by handing a Retrofit from its provider to the module's
 * provideCouponWebService and null-checking the result. Nothing is cached, so every get() resolves
 * Retrofit again and calls the module again.
 */
package com.obrevik.coupon.di;

import com.obrevik.coupon.network.CouponWebService;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleRetrofitDaggerModule_ProvideCouponWebServiceFactory implements Provider {
  private final CouponModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CouponModuleRetrofitDaggerModule_ProvideCouponWebServiceFactory(
      CouponModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CouponModuleRetrofitDaggerModule_ProvideCouponWebServiceFactory create(
      CouponModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new CouponModuleRetrofitDaggerModule_ProvideCouponWebServiceFactory(module, retrofitProvider);
  }

  public static CouponWebService provideCouponWebService(
      CouponModuleRetrofitDaggerModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if provideCouponWebService returns
    // null, so this method never hands out a null web service.
    return Preconditions.checkNotNullFromProvides(module.provideCouponWebService(retrofit));
  }

  @Override
  public CouponWebService get() {
    return provideCouponWebService(module, retrofitProvider.get());
  }
}
