/*
 * Builds a new DefaultArticleDashboardInteractor on each get() from the current ArticleService and
 * ModuleConfiguration providers; nothing is cached here, so any sharing depends on the providers
 * passed in.
 */
package com.obrevik.article.dashboard.domain;

import com.obrevik.article.ArticleModule;
import com.obrevik.article.network.ArticleService;

import javax.inject.Provider;

public final class DefaultArticleDashboardInteractor_Factory
    implements Provider<DefaultArticleDashboardInteractor> {
  private Provider<ArticleService> serviceProvider;

  private Provider<ArticleModule.ModuleConfiguration> configurationProvider;

  public DefaultArticleDashboardInteractor_Factory(Provider<ArticleService> serviceProvider,
      Provider<ArticleModule.ModuleConfiguration> configurationProvider) {
    this.serviceProvider = serviceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DefaultArticleDashboardInteractor get() {
    // Java evaluates arguments left to right, so the service is fetched before the configuration.
    return newInstance(serviceProvider.get(), configurationProvider.get());
  }

  /**
   * Lets callers with ready values skip the providers entirely.
   */
  public static DefaultArticleDashboardInteractor newInstance(
      ArticleService service, ArticleModule.ModuleConfiguration configuration) {
    return new DefaultArticleDashboardInteractor(service, configuration);
  }
}
