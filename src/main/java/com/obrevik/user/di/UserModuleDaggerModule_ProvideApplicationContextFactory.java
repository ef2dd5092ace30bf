/*
 * Supplies an Android Context taken from the stored module's getApplicationContext, routed from
 * get() through the static provideApplicationContext.
 */
package com.obrevik.user.di;

import android.content.Context;

public final class UserModuleDaggerModule_ProvideApplicationContextFactory implements javax.inject.Provider<Context> {
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvideApplicationContextFactory(UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static UserModuleDaggerModule_ProvideApplicationContextFactory create(
      UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(UserModuleDaggerModule instance) {
    // The Context is returned as the module gives it, but checkNotNullFromProvides first throws a
    // NullPointerException if it is null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getApplicationContext());
  }
}
