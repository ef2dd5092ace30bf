/*
 * Builds a Retrofit instance from an OkHttpClient and a Moshi, each pulled from its own provider,
 * and hands both to the module's createRetrofit. Nothing is cached, so every get() asks both
 * providers again and calls createRetrofit again.
 */
package com.obrevik.nmfrvehicle.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory
    implements Provider<Retrofit> {

  private NmfrVehicleModuleRetrofitDaggerModule module;

  /**
   * The dependencies are held as providers, not values, so they are resolved at each get() rather
   * than at construction.
   */
  private Provider<OkHttpClient> clientProvider;
  private Provider<Moshi> moshiProvider;

  public NmfrVehicleModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory(
      NmfrVehicleModuleRetrofitDaggerModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static NmfrVehicleModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory create(
      NmfrVehicleModuleRetrofitDaggerModule module, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new NmfrVehicleModuleRetrofitDaggerModule_ProvideNmfrVehicleRetrofitFactory(module, clientProvider, moshiProvider);
  }

  public static Retrofit provideNmfrVehicleRetrofit(
      NmfrVehicleModuleRetrofitDaggerModule instance, OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is called before the Moshi
    // provider.
    return provideNmfrVehicleRetrofit(module, clientProvider.get(), moshiProvider.get());
  }
}
