/*
 * Builds Retrofit from an OkHttpClient and a Moshi instance through module.createRetrofit. Each
 * get() resolves the client provider, then the Moshi provider, then calls the module, so
 * createRetrofit runs once for every get(). Any reuse of the Retrofit object depends on the code
 * that uses this provider.
 */
package com.obrevik.banner.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleRetrofitDaggerModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private BannerModuleRetrofitDaggerModule module;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Moshi> moshiProvider;

  public BannerModuleRetrofitDaggerModule_ProvideRetrofitFactory(
      BannerModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static BannerModuleRetrofitDaggerModule_ProvideRetrofitFactory create(
      BannerModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new BannerModuleRetrofitDaggerModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(BannerModuleRetrofitDaggerModule module,
      OkHttpClient okHttpClient, Moshi moshi) {
    // If createRetrofit returns null, the check throws a NullPointerException; the web service and
    // banner service factories take Retrofit from a provider of this type.
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }
}
