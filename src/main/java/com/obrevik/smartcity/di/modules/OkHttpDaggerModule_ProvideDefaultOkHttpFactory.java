/*
 * Supplies a basic OkHttpClient: get() resolves a HttpLoggingInterceptor and passes it to
 * OkHttpDaggerModule.createBasicOkHttpClient, requiring a non-null result.
 */
package com.obrevik.smartcity.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpDaggerModule_ProvideDefaultOkHttpFactory implements Provider<OkHttpClient> {
  /**
   * The only dependency, fetched per get() call.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public OkHttpDaggerModule_ProvideDefaultOkHttpFactory(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpDaggerModule_ProvideDefaultOkHttpFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new OkHttpDaggerModule_ProvideDefaultOkHttpFactory(interceptorProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null from the module method into an immediate
   * NullPointerException. No client is cached here, so each call asks the module again.
   */
  public static OkHttpClient provideDefaultOkHttp(HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNull(OkHttpDaggerModule.createBasicOkHttpClient(interceptor));
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultOkHttp(interceptorProvider.get());
  }
}
