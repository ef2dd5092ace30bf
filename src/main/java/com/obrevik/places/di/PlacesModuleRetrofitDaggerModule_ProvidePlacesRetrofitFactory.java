/*
 * Builds the places Retrofit instance from three inputs, each pulled from its own provider: an
 * OkHttpClient, a Moshi and the places ModuleConfiguration. get resolves the three providers and
 * passes the values, with the module, to the static providePlacesRetrofit, which calls
 * createRetrofit on the module. The factory stores only providers, so whether those inputs are
 * shared or rebuilt on each call depends on the providers passed to create.
 */
package com.obrevik.places.di;

import com.obrevik.common.places.PlacesModule;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PlacesModuleRetrofitDaggerModule_ProvidePlacesRetrofitFactory implements Provider<Retrofit> {
  private final PlacesModuleRetrofitDaggerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PlacesModule.ModuleConfiguration> configurationProvider;

  public PlacesModuleRetrofitDaggerModule_ProvidePlacesRetrofitFactory(
      PlacesModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider, Provider<PlacesModule.ModuleConfiguration> configurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is obtained before Moshi and Moshi
    // before the configuration. If one provider throws, the ones after it are never asked.
    return providePlacesRetrofit(module, okHttpClientProvider.get(), moshiProvider.get(), configurationProvider.get());
  }

  public static PlacesModuleRetrofitDaggerModule_ProvidePlacesRetrofitFactory create(
      PlacesModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider, Provider<PlacesModule.ModuleConfiguration> configurationProvider) {
    return new PlacesModuleRetrofitDaggerModule_ProvidePlacesRetrofitFactory(module, okHttpClientProvider, moshiProvider, configurationProvider);
  }

  public static Retrofit providePlacesRetrofit(PlacesModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, Moshi moshi, PlacesModule.ModuleConfiguration configuration) {
    // A null from createRetrofit throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(okHttpClient, moshi, configuration));
  }
}
