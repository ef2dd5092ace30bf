/*
 * get() and the static provideMoshi share one path: both call the module's provideMoshi and reject
 * a null result.
 */
package com.obrevik.user.di;

import com.squareup.moshi.Moshi;

/**
 * Supplies the Moshi instance from the module's provideMoshi.
 */
public final class UserModuleRetrofitDaggerModule_ProvideMoshiFactory implements javax.inject.Provider<Moshi> {
  private final UserModuleRetrofitDaggerModule module;

  public UserModuleRetrofitDaggerModule_ProvideMoshiFactory(UserModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Each get() calls the module again, so reuse of one Moshi instance, if any, is up to the
    // module.
    return provideMoshi(module);
  }

  public static UserModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      UserModuleRetrofitDaggerModule module) {
    return new UserModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(UserModuleRetrofitDaggerModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
