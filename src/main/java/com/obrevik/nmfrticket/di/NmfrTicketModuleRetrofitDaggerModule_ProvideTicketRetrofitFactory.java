/*
 * Builds a Retrofit instance by passing an OkHttpClient and a Moshi to the module's
 * createRetrofit. Both come from providers that are asked only when get() runs, so the client and
 * Moshi are resolved lazily on every call unless those providers cache. A null Retrofit from the
 * module ends in NullPointerException.
 */
package com.obrevik.nmfrticket.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory implements javax.inject.Provider<Retrofit> {
  private final NmfrTicketModuleRetrofitDaggerModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Moshi> moshiProvider;

  public NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory(
      NmfrTicketModuleRetrofitDaggerModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory create(
      NmfrTicketModuleRetrofitDaggerModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * Lets a caller that already holds a client and a Moshi build Retrofit without going through the
   * two providers.
   */
  public static Retrofit provideTicketRetrofit(NmfrTicketModuleRetrofitDaggerModule module,
      OkHttpClient okHttpClient, Moshi moshi) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is asked before the Moshi
    // provider.
    return provideTicketRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }
}
