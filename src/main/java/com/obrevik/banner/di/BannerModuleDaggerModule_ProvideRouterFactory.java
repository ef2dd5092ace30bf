/*
 * Returns the Router from BannerModuleDaggerModule.getRouter() on every get() call and keeps no
 * copy. The result passes a non-null check, which throws a NullPointerException when the module
 * returns null.
 */
package com.obrevik.banner.di;

import com.obrevik.common.Router;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleDaggerModule_ProvideRouterFactory implements Provider<Router> {
  private BannerModuleDaggerModule module;

  public BannerModuleDaggerModule_ProvideRouterFactory(BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvideRouterFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(BannerModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getRouter());
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }
}
