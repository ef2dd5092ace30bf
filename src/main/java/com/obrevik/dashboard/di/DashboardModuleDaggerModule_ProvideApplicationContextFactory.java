/*
 * Adapts DashboardModuleDaggerModule's getApplicationContext() to a Provider<Context>; each get()
 * asks the module again, so sharing one Context relies on the caller wrapping this factory.
 */
package com.obrevik.dashboard.di;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardModuleDaggerModule_ProvideApplicationContextFactory implements Provider<Context> {
  private final DashboardModuleDaggerModule module;

  public DashboardModuleDaggerModule_ProvideApplicationContextFactory(
      DashboardModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static DashboardModuleDaggerModule_ProvideApplicationContextFactory create(DashboardModuleDaggerModule module) {
    return new DashboardModuleDaggerModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Proxies {@link DashboardModuleDaggerModule#getApplicationContext()}.
   */
  public static Context provideApplicationContext(DashboardModuleDaggerModule instance) {
    // Throws NullPointerException if the module returns a null Context rather than passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.getApplicationContext());
  }
}
