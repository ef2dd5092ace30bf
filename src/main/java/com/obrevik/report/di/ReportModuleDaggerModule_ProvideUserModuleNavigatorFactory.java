/*
 * Supplies the user module navigator from the module's getUserModuleNavigator, refusing a null
 * result.
 */
package com.obrevik.report.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModuleDaggerModule_ProvideUserModuleNavigatorFactory implements Provider<UserModuleNavigator> {
  private final ReportModuleDaggerModule module;

  public ReportModuleDaggerModule_ProvideUserModuleNavigatorFactory(
      ReportModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModuleNavigator get() {
    return provideUserModuleNavigator(module);
  }

  public static ReportModuleDaggerModule_ProvideUserModuleNavigatorFactory create(
      ReportModuleDaggerModule module) {
    return new ReportModuleDaggerModule_ProvideUserModuleNavigatorFactory(module);
  }

  /**
   * A null return throws NullPointerException. The root caches the navigator, so the list and
   * reporting presenters receive that one instance.
   */
  public static UserModuleNavigator provideUserModuleNavigator(ReportModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUserModuleNavigator());
  }
}
