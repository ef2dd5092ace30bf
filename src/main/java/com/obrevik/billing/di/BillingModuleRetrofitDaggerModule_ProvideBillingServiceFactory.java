/*
 * Assembles the BillingService from three dependencies: a Retrofit, a BillingWebService and a
 * LastUsedBillingIdRepository. get() resolves each provider and passes the results to the module's
 * provideBillingService. The static provideBillingService lets a caller supply values it has
 * already built instead of providers. Nothing is cached, so every get() resolves all three again.
 */
package com.obrevik.billing.di;

import com.obrevik.billing.domain.LastUsedBillingIdRepository;
import com.obrevik.billing.network.BillingService;
import com.obrevik.billing.network.BillingWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory implements Provider<BillingService> {
  private final BillingModuleRetrofitDaggerModule module;

  /**
   * The Retrofit is held as a provider, and its value is read on each get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The web service comes from its own provider, separate from the Retrofit above. Whether it was
   * built from that same Retrofit depends on how the providers are wired outside this class.
   */
  private final Provider<BillingWebService> webServiceProvider;

  /**
   * This provider is consulted only inside get(), so creating this factory does not touch the
   * repository.
   */
  private final Provider<LastUsedBillingIdRepository> lastUsedBillingIdRepositoryProvider;

  public BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory(
      BillingModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<BillingWebService> webServiceProvider,
      Provider<LastUsedBillingIdRepository> lastUsedBillingIdRepositoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
    this.lastUsedBillingIdRepositoryProvider = lastUsedBillingIdRepositoryProvider;
  }

  @Override
  public BillingService get() {
    // The providers are resolved left to right: Retrofit, then the web service, then the
    // repository. An exception from an earlier provider skips the later ones.
    return provideBillingService(module, retrofitProvider.get(), webServiceProvider.get(), lastUsedBillingIdRepositoryProvider.get());
  }

  public static BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory create(
      BillingModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<BillingWebService> webServiceProvider,
      Provider<LastUsedBillingIdRepository> lastUsedBillingIdRepositoryProvider) {
    return new BillingModuleRetrofitDaggerModule_ProvideBillingServiceFactory(module, retrofitProvider, webServiceProvider, lastUsedBillingIdRepositoryProvider);
  }

  public static BillingService provideBillingService(BillingModuleRetrofitDaggerModule module,
      Retrofit retrofit, BillingWebService webService,
      LastUsedBillingIdRepository lastUsedBillingIdRepository) {
    // If the module's provideBillingService returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(module.provideBillingService(retrofit, webService, lastUsedBillingIdRepository));
  }
}
