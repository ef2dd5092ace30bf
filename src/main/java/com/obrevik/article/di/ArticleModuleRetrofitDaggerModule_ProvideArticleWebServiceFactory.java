/*
 * Turns a Retrofit into an ArticleWebService through the module's createArticleWebService. get()
 * draws one Retrofit from its provider on each call and passes it with the module to the static
 * provideArticleWebService, which throws NullPointerException if the module yields null. The
 * ArticleService factory takes this result together with another Retrofit argument.
 */
package com.obrevik.article.di;

import com.obrevik.article.network.ArticleWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModuleRetrofitDaggerModule_ProvideArticleWebServiceFactory implements Provider<ArticleWebService> {
  private ArticleModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  public ArticleModuleRetrofitDaggerModule_ProvideArticleWebServiceFactory(
      ArticleModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ArticleModuleRetrofitDaggerModule_ProvideArticleWebServiceFactory create(
      ArticleModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new ArticleModuleRetrofitDaggerModule_ProvideArticleWebServiceFactory(module, retrofitProvider);
  }

  public static ArticleWebService provideArticleWebService(ArticleModuleRetrofitDaggerModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createArticleWebService(retrofit));
  }

  @Override
  public ArticleWebService get() {
    return provideArticleWebService(module, retrofitProvider.get());
  }
}
