/*
 * Provides the ArticleModuleNavigator held by an ArticleModuleDaggerModule. get() delegates to the
 * static provideArticleModuleNavigator, which calls getArticleModuleNavigator afresh on every call
 * and throws NullPointerException on null. The component wraps this factory in
 * DoubleCheck.provider, so through that wrapper the first result is reused.
 */
package com.obrevik.article.di;

import com.obrevik.common.navigation.ArticleModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModuleDaggerModule_ProvideArticleModuleNavigatorFactory implements Provider<ArticleModuleNavigator> {
  private final ArticleModuleDaggerModule module;

  public ArticleModuleDaggerModule_ProvideArticleModuleNavigatorFactory(ArticleModuleDaggerModule module) {
    this.module = module;
  }

  public static ArticleModuleDaggerModule_ProvideArticleModuleNavigatorFactory create(ArticleModuleDaggerModule module) {
    return new ArticleModuleDaggerModule_ProvideArticleModuleNavigatorFactory(module);
  }

  public static ArticleModuleNavigator provideArticleModuleNavigator(
      ArticleModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getArticleModuleNavigator());
  }

  @Override
  public ArticleModuleNavigator get() {
    return provideArticleModuleNavigator(module);
  }
}
