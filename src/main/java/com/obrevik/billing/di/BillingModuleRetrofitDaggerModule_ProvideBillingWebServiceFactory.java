package com.obrevik.billing.di;

import com.obrevik.billing.network.BillingWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * Creates the billing web service from a Retrofit instance. Each get() reads the Retrofit provider
 * first, then calls createBillingWebService. The web service follows whichever Retrofit that
 * provider returns at that moment.
 */
public final class BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory implements a_2<BillingWebService> {
  private final BillingModuleRetrofitDaggerModule module;

  private final a_2<Retrofit> retrofitProvider;

  public BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory(
      BillingModuleRetrofitDaggerModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingWebService get() {
    return provideBillingWebService(module, retrofitProvider.get());
  }

  public static BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory create(
      BillingModuleRetrofitDaggerModule module, a_2<Retrofit> retrofitProvider) {
    return new BillingModuleRetrofitDaggerModule_ProvideBillingWebServiceFactory(module, retrofitProvider);
  }

  public static BillingWebService provideBillingWebService(
      BillingModuleRetrofitDaggerModule module, Retrofit retrofit) {
    return b_2.c(module.createBillingWebService(retrofit));
  }
}
