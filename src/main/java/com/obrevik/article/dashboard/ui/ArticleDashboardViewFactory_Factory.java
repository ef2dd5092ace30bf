/*
 * Creates an ArticleDashboardViewFactory from the module configuration and a MediaService, both
 * drawn from providers on each get(); the returned factory is new each time, and this class stores
 * nothing besides the two providers.
 */
package com.obrevik.article.dashboard.ui;

import com.obrevik.article.ArticleModule;
import com.obrevik.common.media.MediaService;

import javax.inject.Provider;

public final class ArticleDashboardViewFactory_Factory
    implements Provider<ArticleDashboardViewFactory> {
  private Provider<ArticleModule.ModuleConfiguration> configurationProvider;

  private Provider<MediaService> mediaServiceProvider;

  public ArticleDashboardViewFactory_Factory(
      Provider<ArticleModule.ModuleConfiguration> configurationProvider,
      Provider<MediaService> mediaServiceProvider) {
    this.configurationProvider = configurationProvider;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public ArticleDashboardViewFactory get() {
    // The configuration is fetched before the media service.
    return newInstance(configurationProvider.get(), mediaServiceProvider.get());
  }

  /**
   * Builds directly from ready values, without providers.
   */
  public static ArticleDashboardViewFactory newInstance(
      ArticleModule.ModuleConfiguration configuration, MediaService mediaService) {
    return new ArticleDashboardViewFactory(configuration, mediaService);
  }
}
