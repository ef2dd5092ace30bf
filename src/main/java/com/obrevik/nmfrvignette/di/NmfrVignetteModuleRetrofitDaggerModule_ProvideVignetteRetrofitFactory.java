/*
 * Builds a Retrofit instance from an NmfrVignetteModuleRetrofitDaggerModule, using an OkHttpClient
 * and a Moshi taken from two providers. get() resolves both dependencies first, then passes them
 * with the module to provideVignetteRetrofit, which calls createRetrofit and rejects a null
 * result.
 */
package com.obrevik.nmfrvignette.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteRetrofitFactory implements Provider<Retrofit> {
  private final NmfrVignetteModuleRetrofitDaggerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteRetrofitFactory(
      NmfrVignetteModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested before Moshi. Both providers are asked again on every get(), and
    // createRetrofit runs once per call.
    return provideVignetteRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteRetrofitFactory create(
      NmfrVignetteModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideVignetteRetrofit(NmfrVignetteModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // A null from createRetrofit raises a NullPointerException here, instead of reaching code that
    // consumes the Retrofit.
    return Preconditions.checkNotNull(instance.createRetrofit(okHttpClient, moshi));
  }
}
