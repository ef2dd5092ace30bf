/*
 * Produces the CouponValidatorService by giving the module both a Retrofit and a
 * CouponValidatorWebService, each drawn from its own provider. In the component the web service
 * provider pulls from the same uncached Retrofit provider, so one get here causes createRetrofit
 * to run twice: once for the direct argument and once inside the web service provider.
 */
package com.obrevik.couponvalidator.di;

import com.obrevik.couponvalidator.network.CouponValidatorService;
import com.obrevik.couponvalidator.network.CouponValidatorWebService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorServiceFactory implements Provider<CouponValidatorService> {
  private final CouponValidatorModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CouponValidatorWebService> webServiceProvider;

  public CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorServiceFactory(
      CouponValidatorModuleRetrofitDaggerModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<CouponValidatorWebService> webServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public CouponValidatorService get() {
    // Retrofit is fetched first, then the web service; a NullPointerException from either provider
    // surfaces here before createCouponValidatorService runs.
    return proxyProvideCouponValidatorService(module, retrofitProvider.get(), webServiceProvider.get());
  }

  public static CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorServiceFactory create(
      CouponValidatorModuleRetrofitDaggerModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<CouponValidatorWebService> webServiceProvider) {
    return new CouponValidatorModuleRetrofitDaggerModule_ProvideCouponValidatorServiceFactory(module, retrofitProvider, webServiceProvider);
  }

  public static CouponValidatorService proxyProvideCouponValidatorService(
      CouponValidatorModuleRetrofitDaggerModule instance, Retrofit retrofit,
      CouponValidatorWebService webService) {
    // The service itself is checked too, so a null from createCouponValidatorService fails at once
    // with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCouponValidatorService(retrofit, webService));
  }
}
