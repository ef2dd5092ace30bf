/*
 * Sets the presenter, configuration and media service fields of an ArticleDetailFragment, one
 * static method per field. Each method writes the given value as is, with no null check. The
 * detail component calls all three in that order.
 */
package com.obrevik.article.detail.ui;

import com.obrevik.article.ArticleModule;
import com.obrevik.article.detail.presentation.ArticleDetailPresenter;
import com.obrevik.common.media.MediaService;

public final class ArticleDetailFragment_MembersInjector {
  public static void injectPresenter(ArticleDetailFragment instance,
      ArticleDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfiguration(ArticleDetailFragment instance,
      ArticleModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectMediaService(ArticleDetailFragment instance,
      MediaService mediaService) {
    instance.mediaService = mediaService;
  }
}
