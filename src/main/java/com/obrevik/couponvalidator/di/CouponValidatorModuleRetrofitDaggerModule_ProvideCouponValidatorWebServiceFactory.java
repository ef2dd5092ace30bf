/*
 * Creates the CouponValidatorWebService from a Retrofit instance, leaving the work to the module's
 * createCouponValidatorWebService. The Retrofit is taken from its provider on each get, so with
 * the component's uncached Retrofit provider every get triggers its own createRetrofit call.
 */
package com.obrevik.couponvalidator.di;

import com.obrevik.couponvalidator.network.CouponValidatorWebService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorWebServiceFactory implements Provider<CouponValidatorWebService> {
  private final CouponValidatorModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorWebServiceFactory(
      CouponValidatorModuleRetrofitDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponValidatorWebService get() {
    // Nothing is stored between calls; each get yields whatever createCouponValidatorWebService
    // returns, with null rejected by the proxy through NullPointerException.
    return proxyProvideCouponValidatorWebService(module, retrofitProvider.get());
  }

  public static CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorWebServiceFactory create(
      CouponValidatorModuleRetrofitDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorWebServiceFactory(module, retrofitProvider);
  }

  public static CouponValidatorWebService proxyProvideCouponValidatorWebService(
      CouponValidatorModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createCouponValidatorWebService(retrofit));
  }
}
