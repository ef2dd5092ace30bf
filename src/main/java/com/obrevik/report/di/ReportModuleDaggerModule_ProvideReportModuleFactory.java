/*
 * Exposes the module's getReportModule result as a provider and throws NullPointerException if it
 * is null.
 */
package com.obrevik.report.di;

import com.obrevik.report.ReportModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike its sibling factories it has no static create method; callers use the constructor or call
 * provideReportModule directly.
 */
public final class ReportModuleDaggerModule_ProvideReportModuleFactory implements Provider<ReportModule> {
  private ReportModuleDaggerModule module;

  public ReportModuleDaggerModule_ProvideReportModuleFactory(ReportModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public ReportModule get() {
    return provideReportModule(module);
  }

  public static ReportModule provideReportModule(ReportModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getReportModule());
  }
}
