package com.obrevik.banner.di;

import com.obrevik.common.navigation.ArticleModuleNavigator;

import ui.b_2;

import zj.a_2;

public final class BannerModuleDaggerModule_ProvideArticleModuleNavigatorFactory implements a_2<ArticleModuleNavigator> {
  private final BannerModuleDaggerModule module;

  /**
   * Keeps the module passed in; create() is the static route to the same constructor.
   */
  public BannerModuleDaggerModule_ProvideArticleModuleNavigatorFactory(
      BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvideArticleModuleNavigatorFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvideArticleModuleNavigatorFactory(module);
  }

  /**
   * Each call asks the module for its navigator again; this factory stores no navigator.
   */
  public static ArticleModuleNavigator provideArticleModuleNavigator(
      BannerModuleDaggerModule module) {
    return b_2.c(module.getArticleModuleNavigator());
  }

  @Override
  public ArticleModuleNavigator get() {
    return provideArticleModuleNavigator(module);
  }
}
