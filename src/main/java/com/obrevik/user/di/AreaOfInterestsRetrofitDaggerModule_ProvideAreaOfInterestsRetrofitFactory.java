/*
 * Supplies a Retrofit on request. get() pulls an OkHttpClient and a Moshi from the two stored
 * providers and hands them, with the stored module, to the static provideAreaOfInterestsRetrofit,
 * which calls the module's createRetrofit and rejects a null result.
 */
package com.obrevik.user.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for the area-of-interests bindings from an OkHttpClient and a Moshi instance,
 * using the module's createRetrofit.
 */
public final class AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsRetrofitFactory implements javax.inject.Provider<Retrofit> {
  private AreaOfInterestsRetrofitDaggerModule module;

  private javax.inject.Provider<OkHttpClient> clientProvider;

  private javax.inject.Provider<Moshi> moshiProvider;

  public AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsRetrofitFactory(
      AreaOfInterestsRetrofitDaggerModule module, javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsRetrofitFactory create(
      AreaOfInterestsRetrofitDaggerModule module, javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsRetrofitFactory(module, clientProvider, moshiProvider);
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the Moshi instance, and neither value is cached here. Whether a
    // call yields a shared or a new Retrofit depends on the providers and the module.
    return provideAreaOfInterestsRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static Retrofit provideAreaOfInterestsRetrofit(
      AreaOfInterestsRetrofitDaggerModule instance, OkHttpClient client, Moshi moshi) {
    // If createRetrofit returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createRetrofit(client, moshi));
  }
}
