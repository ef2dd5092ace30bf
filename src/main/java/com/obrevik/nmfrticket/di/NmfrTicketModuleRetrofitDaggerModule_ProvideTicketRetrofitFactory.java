package com.obrevik.nmfrticket.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit from two injected providers. Every get() pulls a fresh client and Moshi from
 * them and passes both to createRetrofit.
 */
public final class NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory implements zj.a_2<Retrofit> {
  private final NmfrTicketModuleRetrofitDaggerModule module;

  private final zj.a_2<OkHttpClient> okHttpClientProvider;

  private final zj.a_2<Moshi> moshiProvider;

  public NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory(
      NmfrTicketModuleRetrofitDaggerModule module, zj.a_2<OkHttpClient> okHttpClientProvider,
      zj.a_2<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory create(
      NmfrTicketModuleRetrofitDaggerModule module, zj.a_2<OkHttpClient> okHttpClientProvider,
      zj.a_2<Moshi> moshiProvider) {
    return new NmfrTicketModuleRetrofitDaggerModule_ProvideTicketRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideTicketRetrofit(NmfrTicketModuleRetrofitDaggerModule module,
      OkHttpClient okHttpClient, Moshi moshi) {
    return ui.b_2.c(module.createRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider is always asked before
    // the Moshi provider.
    return provideTicketRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }
}
