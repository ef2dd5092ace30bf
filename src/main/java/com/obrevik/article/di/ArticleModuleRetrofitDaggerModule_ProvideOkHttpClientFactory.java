/*
 * Supplies the OkHttpClient from the module's getOkHttpClient, called anew on every get() or
 * static call and checked for null, which throws NullPointerException. The component obtains a
 * client this way each time it builds a Retrofit, so whether clients are shared depends on what
 * getOkHttpClient returns.
 */
package com.obrevik.article.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private ArticleModuleRetrofitDaggerModule module;

  public ArticleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      ArticleModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static ArticleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      ArticleModuleRetrofitDaggerModule module) {
    return new ArticleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ArticleModuleRetrofitDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getOkHttpClient());
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
