/*
 * Provides an OkHttpClient taken from the retrofit module's getOkHttpClient(). get() delegates to
 * the static provideOkHttpClient, which asks the module once per call.
 */
package com.obrevik.nmfrvignette.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NmfrVignetteModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final NmfrVignetteModuleRetrofitDaggerModule module;

  public NmfrVignetteModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      NmfrVignetteModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static NmfrVignetteModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      NmfrVignetteModuleRetrofitDaggerModule module) {
    return new NmfrVignetteModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(NmfrVignetteModuleRetrofitDaggerModule instance) {
    // A null client from the module becomes a NullPointerException here, via
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.getOkHttpClient());
  }
}
