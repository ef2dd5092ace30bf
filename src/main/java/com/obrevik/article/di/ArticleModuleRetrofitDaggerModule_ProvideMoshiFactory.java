package com.obrevik.article.di;

import ki.t_2;

import ui.b_2;

import zj.a_2;

/**
 * Each get() calls createMoshi again, and no instance is kept here.
 */
public final class ArticleModuleRetrofitDaggerModule_ProvideMoshiFactory implements a_2<t_2> {
  private ArticleModuleRetrofitDaggerModule module;

  public static t_2 provideMoshi(ArticleModuleRetrofitDaggerModule module) {
    return b_2.c(module.createMoshi());
  }

  @Override
  public t_2 get() {
    return provideMoshi(module);
  }
}
