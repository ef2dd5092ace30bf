/*
 * Produces the ArticleService by passing a Retrofit and an ArticleWebService to the module's
 * createArticleService. get() reads the Retrofit provider before the web service provider. The
 * static provideArticleService throws NullPointerException if the module returns null. This
 * factory holds no result, so each call builds a new service.
 */
package com.obrevik.article.di;

import com.obrevik.article.network.ArticleService;
import com.obrevik.article.network.ArticleWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModuleRetrofitDaggerModule_ProvideArticleServiceFactory implements Provider<ArticleService> {
  private ArticleModuleRetrofitDaggerModule module;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ArticleWebService> webServiceProvider;

  public ArticleModuleRetrofitDaggerModule_ProvideArticleServiceFactory(
      ArticleModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<ArticleWebService> webServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static ArticleModuleRetrofitDaggerModule_ProvideArticleServiceFactory create(
      ArticleModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<ArticleWebService> webServiceProvider) {
    return new ArticleModuleRetrofitDaggerModule_ProvideArticleServiceFactory(module, retrofitProvider, webServiceProvider);
  }

  public static ArticleService provideArticleService(ArticleModuleRetrofitDaggerModule module,
      Retrofit retrofit, ArticleWebService webService) {
    // Both arguments are forwarded unchanged. In the component the web service is itself built
    // from a separate Retrofit, so each service costs two createRetrofit calls.
    return Preconditions.checkNotNullFromProvides(module.createArticleService(retrofit, webService));
  }

  @Override
  public ArticleService get() {
    return provideArticleService(module, retrofitProvider.get(), webServiceProvider.get());
  }
}
