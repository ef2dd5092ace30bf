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

  @Override
  public Retrofit get() {
    // Nothing is cached here, so every get() calls createRetrofit again with freshly fetched
    // dependencies.
    return provideAreaOfInterestsRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static Retrofit provideAreaOfInterestsRetrofit(
      AreaOfInterestsRetrofitDaggerModule instance, OkHttpClient client, Moshi moshi) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createRetrofit(client, moshi));
  }
}
