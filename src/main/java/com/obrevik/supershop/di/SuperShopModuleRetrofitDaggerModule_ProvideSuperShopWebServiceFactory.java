/*
 * Supplies the SuperShopWebService by handing a Retrofit from retrofitProvider to the module's
 * provideSuperShopWebService. The Retrofit factory in this package fits retrofitProvider, and the
 * output type here is what the service factory takes as webServiceProvider. A single get() can
 * therefore reach through to the OkHttpClient and Moshi providers.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.supershop.network.SuperShopWebService;

import retrofit2.Retrofit;

public final class SuperShopModuleRetrofitDaggerModule_ProvideSuperShopWebServiceFactory implements Provider<SuperShopWebService> {
  private final SuperShopModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SuperShopModuleRetrofitDaggerModule_ProvideSuperShopWebServiceFactory(
      SuperShopModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuperShopWebService get() {
    // Each call asks retrofitProvider again before invoking the module method.
    return provideSuperShopWebService(module, retrofitProvider.get());
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideSuperShopWebServiceFactory create(
      SuperShopModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideSuperShopWebServiceFactory(module, retrofitProvider);
  }

  public static SuperShopWebService provideSuperShopWebService(
      SuperShopModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopWebService(retrofit));
  }
}
