/*
 * Provides the TabbedFrameModuleNavigator by calling getTabbedFrameModuleNavigator on the held
 * module whenever get() or the static method runs, and throws NullPointerException if it returns
 * null. The component keeps one DoubleCheck wrapper around this factory, and its dashboard child
 * reads the navigator through that wrapper when it builds a presenter.
 */
package com.obrevik.article.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider<TabbedFrameModuleNavigator> {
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
    return Preconditions.checkNotNullFromProvides(module.getTabbedFrameModuleNavigator());
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }
}
