/*
 * Supplies a Dashboard from the static DashboardDaggerModule.provideDashboard(); the factory holds
 * no state, so one shared instance serves all callers.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Dashboard;

import javax.inject.Provider;

public final class DashboardDaggerModule_ProvideDashboardFactory implements Provider<Dashboard> {
  @Override
  public Dashboard get() {
    return provideDashboard();
  }

  public static DashboardDaggerModule_ProvideDashboardFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dashboard provideDashboard() {
    return DashboardDaggerModule.provideDashboard();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, thread-safely and without locks, when create()
   * first touches this class.
   */
  private static final class InstanceHolder {

    private static final DashboardDaggerModule_ProvideDashboardFactory INSTANCE =
        new DashboardDaggerModule_ProvideDashboardFactory();
  }
}
