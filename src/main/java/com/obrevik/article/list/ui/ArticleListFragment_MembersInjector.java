/*
 * Each static method writes one dependency straight into a field of the given ArticleListFragment,
 * so those fields cannot be private, and each stays unset until its method runs; no null check is
 * made on any value.
 */
package com.obrevik.article.list.ui;

import com.obrevik.article.ArticleModule;
import com.obrevik.article.list.presentation.ArticleListPresenter;
import com.obrevik.common.media.MediaService;

public final class ArticleListFragment_MembersInjector {
  public static void injectConfiguration(ArticleListFragment instance,
      ArticleModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPresenter(ArticleListFragment instance, ArticleListPresenter presenter) {
    instance.listPresenter = presenter;
  }

  public static void injectMediaService(ArticleListFragment instance, MediaService mediaService) {
    instance.mediaService = mediaService;
  }
}
