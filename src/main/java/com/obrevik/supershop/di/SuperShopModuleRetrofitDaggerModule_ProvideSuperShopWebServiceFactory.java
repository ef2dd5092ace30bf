package com.obrevik.supershop.di;

import com.obrevik.supershop.network.SuperShopWebService;

import retrofit2.Retrofit;

/**
 * Turns the Retrofit from retrofitProvider into a SuperShopWebService. The service factory then
 * receives that web service.
 */
public final class SuperShopModuleRetrofitDaggerModule_ProvideSuperShopWebServiceFactory implements zj.a_2<SuperShopWebService> {
  private final SuperShopModuleRetrofitDaggerModule module;

  private final zj.a_2<Retrofit> retrofitProvider;

  public SuperShopModuleRetrofitDaggerModule_ProvideSuperShopWebServiceFactory(
      SuperShopModuleRetrofitDaggerModule module, zj.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuperShopWebService get() {
    // retrofitProvider is asked on every call. Its scope decides whether Retrofit is rebuilt.
    return provideSuperShopWebService(module, retrofitProvider.get());
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideSuperShopWebServiceFactory create(
      SuperShopModuleRetrofitDaggerModule module, zj.a_2<Retrofit> retrofitProvider) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideSuperShopWebServiceFactory(module, retrofitProvider);
  }

  public static SuperShopWebService provideSuperShopWebService(
      SuperShopModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    // Static, so callers with a Retrofit at hand can skip the factory.
    return ui.b_2.c(instance.provideSuperShopWebService(retrofit));
  }
}
