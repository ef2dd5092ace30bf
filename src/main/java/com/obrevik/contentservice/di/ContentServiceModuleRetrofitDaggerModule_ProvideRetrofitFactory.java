/*
 * Supplies a Retrofit that the module builds from an OkHttpClient and a Moshi, fetched from their
 * providers on each get in that order. The static provideRetrofit takes both ready-made, which is
 * how the component combines it with the client and Moshi factories. No result is kept, and a null
 * from the module fails in checkNotNullFromProvides.
 */
package com.obrevik.contentservice.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory provider implementation for {@link retrofit2.Retrofit} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private ContentServiceModuleRetrofitDaggerModule module;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Moshi> moshiProvider;

  public ContentServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory(
      ContentServiceModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static Retrofit provideRetrofit(ContentServiceModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, moshi));
  }
}
