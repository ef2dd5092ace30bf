/*
 * Supplies a DynamicMenuWebService by taking a Retrofit from its provider and passing it to the
 * module's provideMenuWebService. create only wraps the constructor. get repeats the lookup on
 * every call because the factory stores no result.
 */
package com.obrevik.smartcity.di;

import com.obrevik.smartcity.network.DynamicMenuWebService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicMenuModuleRetrofitDaggerModule_ProvideMenuWebServiceFactory
    implements Provider<DynamicMenuWebService> {
  private DynamicMenuModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  public DynamicMenuModuleRetrofitDaggerModule_ProvideMenuWebServiceFactory(
      DynamicMenuModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DynamicMenuModuleRetrofitDaggerModule_ProvideMenuWebServiceFactory create(
      DynamicMenuModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new DynamicMenuModuleRetrofitDaggerModule_ProvideMenuWebServiceFactory(
        module, retrofitProvider);
  }

  @Override
  public DynamicMenuWebService get() {
    return provideMenuWebService(module, retrofitProvider.get());
  }

  public static DynamicMenuWebService provideMenuWebService(
      DynamicMenuModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    // A null from the module ends in NullPointerException, so both get and this static method
    // return only non-null services.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuWebService(retrofit));
  }
}
