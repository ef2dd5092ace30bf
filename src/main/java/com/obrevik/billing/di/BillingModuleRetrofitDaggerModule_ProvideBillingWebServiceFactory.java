package com.obrevik.billing.di;

import com.obrevik.billing.network.BillingWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the billing web service from a Retrofit instance. Each get() reads the Retrofit provider
 * first, then calls createBillingWebService. The web service follows whichever Retrofit that
 * provider returns at that moment.
 */
public final class BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory implements Provider<BillingWebService> {
  private final BillingModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory(
      BillingModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingWebService get() {
    return provideBillingWebService(module, retrofitProvider.get());
  }

  public static BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory create(
      BillingModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory(module, retrofitProvider);
  }

  public static BillingWebService provideBillingWebService(
      BillingModuleRetrofitDaggerModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createBillingWebService(retrofit));
  }
}
