/*
 * Creates the BannerService by passing a Retrofit instance and a BannerWebService to the module's
 * createBannerService. get() resolves the Retrofit provider before the web service provider. The
 * BannerWebService factory in this package also takes a Retrofit provider, so when the two are
 * wired together, one get() here can ask for Retrofit twice.
 */
package com.obrevik.banner.di;

import com.obrevik.banner.network.BannerService;
import com.obrevik.banner.network.BannerWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleRetrofitDaggerModule_ProvideBannerServiceFactory implements Provider<BannerService> {
  private BannerModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  private Provider<BannerWebService> webServiceProvider;

  public BannerModuleRetrofitDaggerModule_ProvideBannerServiceFactory(
      BannerModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<BannerWebService> webServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static BannerModuleRetrofitDaggerModule_ProvideBannerServiceFactory create(
      BannerModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<BannerWebService> webServiceProvider) {
    return new BannerModuleRetrofitDaggerModule_ProvideBannerServiceFactory(module, retrofitProvider, webServiceProvider);
  }

  public static BannerService provideBannerService(BannerModuleRetrofitDaggerModule module,
      Retrofit retrofit, BannerWebService webService) {
    // If createBannerService returns null, the non-null check throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createBannerService(retrofit, webService));
  }

  @Override
  public BannerService get() {
    return provideBannerService(module, retrofitProvider.get(), webServiceProvider.get());
  }
}
