/*
 * Supplies the report navigator from the module's getReportModuleNavigator, refusing a null
 * result.
 */
package com.obrevik.report.di;

import com.obrevik.common.navigation.ReportModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModuleDaggerModule_ProvideReportNavigationFactory implements Provider<ReportModuleNavigator> {
  private final ReportModuleDaggerModule module;

  public ReportModuleDaggerModule_ProvideReportNavigationFactory(
      ReportModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public ReportModuleNavigator get() {
    return provideReportNavigation(module);
  }

  public static ReportModuleDaggerModule_ProvideReportNavigationFactory create(
      ReportModuleDaggerModule module) {
    return new ReportModuleDaggerModule_ProvideReportNavigationFactory(module);
  }

  /**
   * Called at most once per root component, because the root wraps this factory in DoubleCheck;
   * the list and reporting presenters share the resulting navigator.
   */
  public static ReportModuleNavigator provideReportNavigation(ReportModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getReportModuleNavigator());
  }
}
