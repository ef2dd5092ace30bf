/*
 * Exposes DashboardModuleDaggerModule's getDashboardModuleNavigator() as a Provider and as a
 * static method; neither form caches, so each call asks the module for its navigator again.
 */
package com.obrevik.dashboard.di;

import com.obrevik.common.navigation.DashboardModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardModuleDaggerModule_ProvideDashboardModuleNavigatorFactory implements Provider<DashboardModuleNavigator> {
  private DashboardModuleDaggerModule module;

  public DashboardModuleDaggerModule_ProvideDashboardModuleNavigatorFactory(
      DashboardModuleDaggerModule module) {
    this.module = module;
  }

  public static DashboardModuleDaggerModule_ProvideDashboardModuleNavigatorFactory create(
      DashboardModuleDaggerModule module) {
    return new DashboardModuleDaggerModule_ProvideDashboardModuleNavigatorFactory(module);
  }

  @Override
  public DashboardModuleNavigator get() {
    return provideDashboardModuleNavigator(module);
  }

  /**
   * Proxies {@link DashboardModuleDaggerModule#getDashboardModuleNavigator()}.
   */
  public static DashboardModuleNavigator provideDashboardModuleNavigator(
      DashboardModuleDaggerModule instance) {
    // Rejects a null navigator with NullPointerException; the components call this static method
    // directly each time they build a dashboard or edit presenter.
    return Preconditions.checkNotNullFromProvides(instance.getDashboardModuleNavigator());
  }
}
