/*
 * Supplies a DynamicMenuService by getting a Retrofit and a DynamicMenuWebService from their
 * providers and passing both to the module's provideMenuService. create and the public constructor
 * build the same factory. The static provideMenuService lets a caller skip the providers and pass
 * ready instances. Nothing is cached here, so every get calls the module again.
 */
package com.obrevik.smartcity.di;

import com.obrevik.smartcity.network.DynamicMenuService;
import com.obrevik.smartcity.network.DynamicMenuWebService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicMenuModuleRetrofitDaggerModule_ProvideMenuServiceFactory
    implements Provider<DynamicMenuService> {
  private DynamicMenuModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  private Provider<DynamicMenuWebService> webServiceProvider;

  public DynamicMenuModuleRetrofitDaggerModule_ProvideMenuServiceFactory(
      DynamicMenuModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<DynamicMenuWebService> webServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static DynamicMenuModuleRetrofitDaggerModule_ProvideMenuServiceFactory create(
      DynamicMenuModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<DynamicMenuWebService> webServiceProvider) {
    return new DynamicMenuModuleRetrofitDaggerModule_ProvideMenuServiceFactory(
        module, retrofitProvider, webServiceProvider);
  }

  @Override
  public DynamicMenuService get() {
    // Arguments are evaluated left to right, so the Retrofit provider is queried before the web
    // service provider on every call.
    return provideMenuService(module, retrofitProvider.get(), webServiceProvider.get());
  }

  public static DynamicMenuService provideMenuService(
      DynamicMenuModuleRetrofitDaggerModule instance, Retrofit retrofit,
      DynamicMenuWebService webService) {
    // If the module returns null, this throws NullPointerException instead of passing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuService(retrofit, webService));
  }
}
