/*
 * Supplies a Retrofit instance by taking an OkHttpClient and a Moshi from their providers and
 * passing both to the module's provideRetrofit method. The factory keeps no result, so each get
 * fetches its dependencies again and calls the module again.
 */
package com.obrevik.smartcity.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DynamicMenuModuleRetrofitDaggerModule_ProvideMenuRetrofitFactory
    implements Provider<Retrofit> {
  private DynamicMenuModuleRetrofitDaggerModule module;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Moshi> moshiProvider;

  public DynamicMenuModuleRetrofitDaggerModule_ProvideMenuRetrofitFactory(
      DynamicMenuModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideMenuRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static Retrofit provideMenuRetrofit(DynamicMenuModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, moshi));
  }
}
