/*
 * Builds an OkHttpClient from two injected inputs, a logging interceptor and a CookieManager.
 * get() resolves both from their providers and passes them to
 * OkHttpDaggerModule.createOkHttpClient, then rejects a null client through
 * Preconditions.checkNotNull.
 */
package com.obrevik.smartcity.di.modules;

import java.net.CookieManager;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpDaggerModule_ProvideCookieHandlingOkHttpFactory implements Provider<OkHttpClient> {
  /**
   * Both providers are read only at get() time.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public OkHttpDaggerModule_ProvideCookieHandlingOkHttpFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider, Provider<CookieManager> cookieManagerProvider) {
    this.interceptorProvider = interceptorProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static OkHttpDaggerModule_ProvideCookieHandlingOkHttpFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider, Provider<CookieManager> cookieManagerProvider) {
    return new OkHttpDaggerModule_ProvideCookieHandlingOkHttpFactory(interceptorProvider, cookieManagerProvider);
  }

  public static OkHttpClient provideCookieHandlingOkHttp(HttpLoggingInterceptor interceptor,
      CookieManager cookieManager) {
    // A null client from the module method throws NullPointerException here, before any caller
    // receives it.
    return Preconditions.checkNotNull(OkHttpDaggerModule.createOkHttpClient(interceptor, cookieManager));
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so interceptorProvider.get() runs before
    // cookieManagerProvider.get().
    return provideCookieHandlingOkHttp(interceptorProvider.get(), cookieManagerProvider.get());
  }
}
