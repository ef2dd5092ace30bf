/*
 * Provides a HttpLoggingInterceptor with no inputs. create() always returns one shared factory,
 * and each get() builds through OkHttpDaggerModule.createHttpLoggingInterceptor and null-checks
 * the result.
 */
package com.obrevik.smartcity.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpDaggerModule_ProvideTimberHttpLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  /**
   * The factory itself is stateless, so one instance serves every caller.
   */
  public static OkHttpDaggerModule_ProvideTimberHttpLoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor provideTimberHttpLoggingInterceptor() {
    // A null from the module method fails here with NullPointerException. Nothing is cached, so
    // repeated calls invoke the module each time.
    return Preconditions.checkNotNull(OkHttpDaggerModule.createHttpLoggingInterceptor());
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideTimberHttpLoggingInterceptor();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE on first use, thread-safely and only once.
   */
  private static final class InstanceHolder {
    private static final OkHttpDaggerModule_ProvideTimberHttpLoggingInterceptorFactory INSTANCE = new OkHttpDaggerModule_ProvideTimberHttpLoggingInterceptorFactory();

    static OkHttpDaggerModule_ProvideTimberHttpLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
