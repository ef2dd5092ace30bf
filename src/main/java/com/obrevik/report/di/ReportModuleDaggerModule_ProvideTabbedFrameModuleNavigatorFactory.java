/*
 * Supplies the tabbed-frame navigator from the module's getTabbedFrameModuleNavigator, refusing a
 * null result.
 */
package com.obrevik.report.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider<TabbedFrameModuleNavigator> {
  private final ReportModuleDaggerModule module;

  public ReportModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      ReportModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }

  public static ReportModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      ReportModuleDaggerModule module) {
    return new ReportModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  /**
   * The root caches this result and the reporting finish presenter receives it. A null from the
   * module throws NullPointerException on that first get().
   */
  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      ReportModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTabbedFrameModuleNavigator());
  }
}
