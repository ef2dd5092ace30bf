/*
 * Exposes DashboardModuleDaggerModule's getDashboard() both as a Provider and as the static
 * provideDashboard, which the components call directly for every presenter.
 */
package com.obrevik.dashboard.di;

import com.obrevik.common.Dashboard;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardModuleDaggerModule_ProvideDashboardFactory implements Provider<Dashboard> {
  private DashboardModuleDaggerModule module;

  public DashboardModuleDaggerModule_ProvideDashboardFactory(DashboardModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public Dashboard get() {
    return provideDashboard(module);
  }

  /**
   * Proxies {@link DashboardModuleDaggerModule#getDashboard()}.
   */
  public static Dashboard provideDashboard(DashboardModuleDaggerModule instance) {
    // A null Dashboard from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getDashboard());
  }
}
