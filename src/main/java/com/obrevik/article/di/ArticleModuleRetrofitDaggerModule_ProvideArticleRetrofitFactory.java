/*
 * Builds a Retrofit from an OkHttpClient and a Moshi through the module's createRetrofit. get()
 * asks the client provider first and then the Moshi provider, and passes both with the module to
 * provideRetrofit. Nothing is cached, so each get() runs createRetrofit again.
 */
package com.obrevik.article.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModuleRetrofitDaggerModule_ProvideArticleRetrofitFactory implements Provider<Retrofit> {
  private ArticleModuleRetrofitDaggerModule module;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Moshi> moshiProvider;

  public ArticleModuleRetrofitDaggerModule_ProvideArticleRetrofitFactory(
      ArticleModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static ArticleModuleRetrofitDaggerModule_ProvideArticleRetrofitFactory create(
      ArticleModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new ArticleModuleRetrofitDaggerModule_ProvideArticleRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(ArticleModuleRetrofitDaggerModule module,
      OkHttpClient okHttpClient, Moshi moshi) {
    // The component calls this static method directly, taking the client and Moshi from the static
    // methods of their own factories, so it obtains both again for each Retrofit.
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }
}
