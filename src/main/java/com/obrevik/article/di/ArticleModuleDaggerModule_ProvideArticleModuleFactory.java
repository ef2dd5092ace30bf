package com.obrevik.article.di;

import com.obrevik.article.ArticleModule;

import ui.b_2;

import zj.a_2;

/**
 * Needs a module instance because getArticleModule is an instance method. Nothing is cached here.
 */
public final class ArticleModuleDaggerModule_ProvideArticleModuleFactory implements a_2<ArticleModule> {
  private ArticleModuleDaggerModule module;

  public static ArticleModule provideArticleModule(ArticleModuleDaggerModule module) {
    return b_2.c(module.getArticleModule());
  }

  @Override
  public ArticleModule get() {
    return provideArticleModule(module);
  }
}
