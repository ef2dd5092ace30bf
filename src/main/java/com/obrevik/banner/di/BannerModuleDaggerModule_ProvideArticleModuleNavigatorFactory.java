/*
 * Reads the ArticleModuleNavigator from the stored BannerModuleDaggerModule on each get() call
 * rather than keeping it, and Dagger's precondition check turns a null navigator into a
 * NullPointerException. The BannerDashboardItemPresenter factory takes a provider of this type.
 */
package com.obrevik.banner.di;

import com.obrevik.common.navigation.ArticleModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleDaggerModule_ProvideArticleModuleNavigatorFactory implements Provider<ArticleModuleNavigator> {
  private final BannerModuleDaggerModule module;

  public BannerModuleDaggerModule_ProvideArticleModuleNavigatorFactory(
      BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvideArticleModuleNavigatorFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvideArticleModuleNavigatorFactory(module);
  }

  public static ArticleModuleNavigator provideArticleModuleNavigator(
      BannerModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getArticleModuleNavigator());
  }

  @Override
  public ArticleModuleNavigator get() {
    return provideArticleModuleNavigator(module);
  }
}
