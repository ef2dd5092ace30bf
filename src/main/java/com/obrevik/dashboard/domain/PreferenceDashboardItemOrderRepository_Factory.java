/*
 * Creates PreferenceDashboardItemOrderRepository instances from a Context provider; each get()
 * reads the provider once and constructs a new repository, so any sharing depends on how the
 * caller wraps this factory.
 */
package com.obrevik.dashboard.domain;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceDashboardItemOrderRepository_Factory implements Provider<PreferenceDashboardItemOrderRepository> {
  private final Provider<Context> contextProvider;

  public PreferenceDashboardItemOrderRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceDashboardItemOrderRepository get() {
    // In the root component the Context provider is DoubleCheck-wrapped, so every repository made
    // here gets the same Context.
    return newPreferenceDashboardItemOrderRepository(contextProvider.get());
  }

  public static PreferenceDashboardItemOrderRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferenceDashboardItemOrderRepository_Factory(contextProvider);
  }

  /**
   * Proxies {@link PreferenceDashboardItemOrderRepository#PreferenceDashboardItemOrderRepository(Context)}.
   */
  public static PreferenceDashboardItemOrderRepository newPreferenceDashboardItemOrderRepository(
      Context context) {
    return new PreferenceDashboardItemOrderRepository(context);
  }
}
