/*
 * Provides the Android Context held by BannerModuleDaggerModule by calling getContext() on each
 * get(). Whatever Context that method returns is passed through unchanged, unless it is null, in
 * which case a NullPointerException is thrown.
 */
package com.obrevik.banner.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleDaggerModule_ProvideContextFactory implements Provider<Context> {
  private BannerModuleDaggerModule module;

  public BannerModuleDaggerModule_ProvideContextFactory(BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvideContextFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BannerModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
