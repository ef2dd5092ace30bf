/*
 * Provides the ArticleModule by calling getArticleModule on the held module on each get(). The
 * static provideArticleModule throws NullPointerException when that getter returns null.
 */
package com.obrevik.article.di;

import com.obrevik.article.ArticleModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModuleDaggerModule_ProvideArticleModuleFactory implements Provider<ArticleModule> {
  private ArticleModuleDaggerModule module;

  public ArticleModuleDaggerModule_ProvideArticleModuleFactory(ArticleModuleDaggerModule module) {
    this.module = module;
  }

  public static ArticleModule provideArticleModule(ArticleModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getArticleModule());
  }

  @Override
  public ArticleModule get() {
    return provideArticleModule(module);
  }
}
