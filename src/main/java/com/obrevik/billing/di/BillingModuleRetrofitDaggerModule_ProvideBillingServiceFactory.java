package com.obrevik.billing.di;

import com.obrevik.billing.domain.LastUsedBillingIdRepository;
import com.obrevik.billing.network.BillingService;
import com.obrevik.billing.network.BillingWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * Builds the billing service from three dependencies: the Retrofit, the web service and the
 * last-used billing id repository.
 */
public final class BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory implements a_2<BillingService> {
  private final BillingModuleRetrofitDaggerModule module;

  private final a_2<Retrofit> retrofitProvider;

  private final a_2<BillingWebService> webServiceProvider;

  private final a_2<LastUsedBillingIdRepository> lastUsedBillingIdRepositoryProvider;

  public BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory(
      BillingModuleRetrofitDaggerModule module, a_2<Retrofit> retrofitProvider,
      a_2<BillingWebService> webServiceProvider,
      a_2<LastUsedBillingIdRepository> lastUsedBillingIdRepositoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
    this.lastUsedBillingIdRepositoryProvider = lastUsedBillingIdRepositoryProvider;
  }

  @Override
  public BillingService get() {
    // All three providers are queried on every call, in argument order, and nothing is cached.
    // Each get() may produce a service built on fresh dependencies.
    return provideBillingService(module, retrofitProvider.get(), webServiceProvider.get(), lastUsedBillingIdRepositoryProvider.get());
  }

  public static BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory create(
      BillingModuleRetrofitDaggerModule module, a_2<Retrofit> retrofitProvider,
      a_2<BillingWebService> webServiceProvider,
      a_2<LastUsedBillingIdRepository> lastUsedBillingIdRepositoryProvider) {
    return new BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory(module, retrofitProvider, webServiceProvider, lastUsedBillingIdRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold all three dependencies. The arguments reach the
   * module unchanged and in the same order.
   */
  public static BillingService provideBillingService(BillingModuleRetrofitDaggerModule module,
      Retrofit retrofit, BillingWebService webService,
      LastUsedBillingIdRepository lastUsedBillingIdRepository) {
    return b_2.c(module.provideBillingService(retrofit, webService, lastUsedBillingIdRepository));
  }
}
