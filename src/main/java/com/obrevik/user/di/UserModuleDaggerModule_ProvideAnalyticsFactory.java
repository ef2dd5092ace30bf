/*
 * Supplies Analytics by reading getAnalytics from the stored module, with get() delegating to the
 * static provideAnalytics.
 */
package com.obrevik.user.di;

import com.obrevik.common.Analytics;

public final class UserModuleDaggerModule_ProvideAnalyticsFactory implements javax.inject.Provider<Analytics> {
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvideAnalyticsFactory(UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static UserModuleDaggerModule_ProvideAnalyticsFactory create(
      UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(UserModuleDaggerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when getAnalytics returns null,
    // rather than letting null reach the injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getAnalytics());
  }
}
