/*
 * Turns a Retrofit instance into a BannerWebService through the module's createBannerWebService,
 * taking Retrofit from its provider on every get() call. The provider runs before the module
 * method, so a failure while building Retrofit shows up before createBannerWebService is reached.
 * A null web service triggers a NullPointerException from the non-null check.
 */
package com.obrevik.banner.di;

import com.obrevik.banner.network.BannerWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleRetrofitDaggerModule_ProvideBannerWebServiceFactory implements Provider<BannerWebService> {
  private BannerModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  public BannerModuleRetrofitDaggerModule_ProvideBannerWebServiceFactory(
      BannerModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static BannerModuleRetrofitDaggerModule_ProvideBannerWebServiceFactory create(
      BannerModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new BannerModuleRetrofitDaggerModule_ProvideBannerWebServiceFactory(module, retrofitProvider);
  }

  public static BannerWebService provideBannerWebService(BannerModuleRetrofitDaggerModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createBannerWebService(retrofit));
  }

  @Override
  public BannerWebService get() {
    return provideBannerWebService(module, retrofitProvider.get());
  }
}
