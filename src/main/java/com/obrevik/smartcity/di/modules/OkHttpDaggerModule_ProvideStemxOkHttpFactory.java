package com.obrevik.smartcity.di.modules;

import logging.Interceptor;

import okhttp3.OkHttpClient;

import checks.Preconditions;

import inject.Provider;

/**
 * Supplies an OkHttpClient. provideStemxOkHttp maps to createSalesOkHttpClient, not to a module
 * method of a matching name.
 */
public final class OkHttpDaggerModule_ProvideStemxOkHttpFactory implements Provider<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public OkHttpDaggerModule_ProvideStemxOkHttpFactory(Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpDaggerModule_ProvideStemxOkHttpFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new OkHttpDaggerModule_ProvideStemxOkHttpFactory(interceptorProvider);
  }

  public static OkHttpClient provideStemxOkHttp(Interceptor interceptor) {
    // The result goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(OkHttpDaggerModule.createSalesOkHttpClient(interceptor));
  }

  @Override
  public OkHttpClient get() {
    // A fresh Interceptor is requested on every call.
    return provideStemxOkHttp(interceptorProvider.get());
  }
}
