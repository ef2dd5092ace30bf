/*
 * Supplies BannerModule.ModuleConfiguration by calling getConfiguration() on the stored
 * BannerConfigDaggerModule on every get() call. A null configuration makes the non-null check
 * throw a NullPointerException, so null is never passed on to a consumer.
 */
package com.obrevik.banner.di;

import com.obrevik.banner.BannerModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerConfigDaggerModule_ProvideConfigFactory implements Provider<BannerModule.ModuleConfiguration> {
  private final BannerConfigDaggerModule module;

  public BannerConfigDaggerModule_ProvideConfigFactory(BannerConfigDaggerModule module) {
    this.module = module;
  }

  public static BannerConfigDaggerModule_ProvideConfigFactory create(BannerConfigDaggerModule module) {
    return new BannerConfigDaggerModule_ProvideConfigFactory(module);
  }

  public static BannerModule.ModuleConfiguration provideConfig(BannerConfigDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getConfiguration());
  }

  @Override
  public BannerModule.ModuleConfiguration get() {
    return provideConfig(module);
  }
}
