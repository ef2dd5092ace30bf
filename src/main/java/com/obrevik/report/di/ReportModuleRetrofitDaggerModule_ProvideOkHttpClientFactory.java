/*
 * Supplies the HTTP client for Retrofit by reading the module's getOkHttpClient and refusing null.
 */
package com.obrevik.report.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReportModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final ReportModuleRetrofitDaggerModule module;

  public ReportModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      ReportModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ReportModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      ReportModuleRetrofitDaggerModule module) {
    return new ReportModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Also uncached at the root, so getOkHttpClient is called each time a Retrofit instance is
   * built. A null result throws NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(ReportModuleRetrofitDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
