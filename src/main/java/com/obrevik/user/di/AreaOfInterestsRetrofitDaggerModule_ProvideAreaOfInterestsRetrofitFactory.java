package com.obrevik.user.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit for the area-of-interests bindings from an OkHttpClient and a t_2 instance,
 * using the module's createRetrofit.
 */
public final class AreaOfInterestsRetrofitDaggerModule_ProvideAreaOfInterestsRetrofitFactory implements zj.a_2<Retrofit> {
  private AreaOfInterestsRetrofitDaggerModule module;

  private zj.a_2<OkHttpClient> clientProvider;

  private zj.a_2<t_2> moshiProvider;

  @Override
  public Retrofit get() {
    // Nothing is cached here, so every get() calls createRetrofit again with freshly fetched
    // dependencies.
    return provideAreaOfInterestsRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static Retrofit provideAreaOfInterestsRetrofit(
      AreaOfInterestsRetrofitDaggerModule instance, OkHttpClient client, t_2 moshi) {
    return ui.b_2.c(instance.createRetrofit(client, moshi));
  }
}
