/*
 * Provides an OkHttpClient built by OkHttpDaggerModule.createSalesOkHttpClient from a
 * HttpLoggingInterceptor that is resolved on each get(). A null client is rejected before it is
 * returned.
 */
package com.obrevik.smartcity.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpDaggerModule_ProvideStemxOkHttpFactory implements Provider<OkHttpClient> {
  /**
   * Read lazily, once per request.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public OkHttpDaggerModule_ProvideStemxOkHttpFactory(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpDaggerModule_ProvideStemxOkHttpFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new OkHttpDaggerModule_ProvideStemxOkHttpFactory(interceptorProvider);
  }

  /**
   * Delegates to createSalesOkHttpClient rather than createBasicOkHttpClient. A null result throws
   * NullPointerException through Preconditions.checkNotNull.
   */
  public static OkHttpClient provideStemxOkHttp(HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNull(OkHttpDaggerModule.createSalesOkHttpClient(interceptor));
  }

  @Override
  public OkHttpClient get() {
    return provideStemxOkHttp(interceptorProvider.get());
  }
}
