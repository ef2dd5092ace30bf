/*
 * Supplies the report module configuration from the module's getConfiguration, refusing a null
 * result.
 */
package com.obrevik.report.di;

import com.obrevik.report.ReportModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportConfigDaggerModule_ProvideConfigFactory implements Provider<ReportModule.ModuleConfiguration> {
  private final ReportConfigDaggerModule module;

  public ReportConfigDaggerModule_ProvideConfigFactory(ReportConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public ReportModule.ModuleConfiguration get() {
    return provideConfig(module);
  }

  public static ReportConfigDaggerModule_ProvideConfigFactory create(
      ReportConfigDaggerModule module) {
    return new ReportConfigDaggerModule_ProvideConfigFactory(module);
  }

  /**
   * A null configuration throws NullPointerException. The root caches this provider, so the check
   * runs on the first get() only, and every fragment then shares that object.
   */
  public static ReportModule.ModuleConfiguration provideConfig(ReportConfigDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
