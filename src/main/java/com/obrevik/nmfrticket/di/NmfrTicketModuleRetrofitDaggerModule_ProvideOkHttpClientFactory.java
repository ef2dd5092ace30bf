/*
 * Supplies an OkHttpClient by calling the module's getOkHttpClient and fails with
 * NullPointerException if that returns null.
 */
package com.obrevik.nmfrticket.di;

import okhttp3.OkHttpClient;

public final class NmfrTicketModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements javax.inject.Provider<OkHttpClient> {
  private final NmfrTicketModuleRetrofitDaggerModule module;

  public NmfrTicketModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      NmfrTicketModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static NmfrTicketModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      NmfrTicketModuleRetrofitDaggerModule module) {
    return new NmfrTicketModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(NmfrTicketModuleRetrofitDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getOkHttpClient());
  }

  /**
   * Each call goes back to the module and nothing is cached here, so whether callers share one
   * client depends only on what getOkHttpClient returns.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
