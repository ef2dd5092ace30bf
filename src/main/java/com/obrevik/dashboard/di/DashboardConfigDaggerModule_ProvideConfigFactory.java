/*
 * Adapts DashboardConfigDaggerModule's getConfiguration() to a Provider: get() and the static
 * provideConfig both ask the module anew on each call, with no caching of their own.
 */
package com.obrevik.dashboard.di;

import com.obrevik.dashboard.DashboardModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardConfigDaggerModule_ProvideConfigFactory implements Provider<DashboardModule.ModuleConfiguration> {
  private final DashboardConfigDaggerModule module;

  public DashboardConfigDaggerModule_ProvideConfigFactory(DashboardConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public DashboardModule.ModuleConfiguration get() {
    return provideConfig(module);
  }

  public static DashboardConfigDaggerModule_ProvideConfigFactory create(DashboardConfigDaggerModule module) {
    return new DashboardConfigDaggerModule_ProvideConfigFactory(module);
  }

  /**
   * Proxies {@link DashboardConfigDaggerModule#getConfiguration()}.
   */
  public static DashboardModule.ModuleConfiguration provideConfig(DashboardConfigDaggerModule instance) {
    // A null configuration from the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
