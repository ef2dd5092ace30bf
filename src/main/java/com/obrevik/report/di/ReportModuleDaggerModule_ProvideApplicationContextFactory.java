/*
 * Supplies an Android Context by reading the module's getContext and refusing null.
 */
package com.obrevik.report.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModuleDaggerModule_ProvideApplicationContextFactory implements Provider<Context> {
  private final ReportModuleDaggerModule module;

  public ReportModuleDaggerModule_ProvideApplicationContextFactory(
      ReportModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static ReportModuleDaggerModule_ProvideApplicationContextFactory create(
      ReportModuleDaggerModule module) {
    return new ReportModuleDaggerModule_ProvideApplicationContextFactory(module);
  }

  /**
   * A null context throws NullPointerException. The details interactor receives this value through
   * the root's cached provider each time it is built.
   */
  public static Context provideApplicationContext(ReportModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
