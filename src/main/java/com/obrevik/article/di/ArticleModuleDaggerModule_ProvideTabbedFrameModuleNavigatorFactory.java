package com.obrevik.article.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import ui.b_2;

import zj.a_2;

/**
 * The module is fixed at construction and never replaced. Each get() asks it for a
 * TabbedFrameModuleNavigator again, and this factory keeps no copy.
 */
public final class ArticleModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements a_2<TabbedFrameModuleNavigator> {
  private final ArticleModuleDaggerModule module;

  public ArticleModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      ArticleModuleDaggerModule module) {
    this.module = module;
  }

  public static ArticleModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      ArticleModuleDaggerModule module) {
    return new ArticleModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      ArticleModuleDaggerModule module) {
    return b_2.c(module.getTabbedFrameModuleNavigator());
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }
}
