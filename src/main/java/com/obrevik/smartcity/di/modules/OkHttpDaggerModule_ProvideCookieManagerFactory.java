/*
 * Provides a CookieManager with no dependencies. create() returns one shared factory instance,
 * while each get() calls OkHttpDaggerModule.createCookieManager again and null-checks the result.
 */
package com.obrevik.smartcity.di.modules;

import java.net.CookieManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpDaggerModule_ProvideCookieManagerFactory implements Provider<CookieManager> {
  public static OkHttpDaggerModule_ProvideCookieManagerFactory create() {
    // Returns the same factory object on every call.
    return InstanceHolder.getInstance();
  }

  public static CookieManager provideCookieManager() {
    return Preconditions.checkNotNull(OkHttpDaggerModule.createCookieManager());
  }

  @Override
  public CookieManager get() {
    return provideCookieManager();
  }

  /**
   * The JVM initializes this holder on first access to getInstance, so INSTANCE is built lazily,
   * exactly once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final OkHttpDaggerModule_ProvideCookieManagerFactory INSTANCE = new OkHttpDaggerModule_ProvideCookieManagerFactory();

    static OkHttpDaggerModule_ProvideCookieManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
