/*
 * Builds a Retrofit instance by fetching an OkHttpClient and a Moshi from their providers and
 * handing both to the module's createRetrofit, refusing a null result. The providers are stored at
 * construction and only read in get(), so both references must be set before the first get().
 */
package com.obrevik.report.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ReportModuleRetrofitDaggerModule_ProvideReportRetrofitFactory implements Provider<Retrofit> {
  private final ReportModuleRetrofitDaggerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public ReportModuleRetrofitDaggerModule_ProvideReportRetrofitFactory(
      ReportModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched on every call, client first and then Moshi, since the root
    // caches neither provider.
    return provideReportRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ReportModuleRetrofitDaggerModule_ProvideReportRetrofitFactory create(
      ReportModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new ReportModuleRetrofitDaggerModule_ProvideReportRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * The static form lets a caller that already holds a client and a Moshi skip the providers. A
   * null from createRetrofit throws NullPointerException.
   */
  public static Retrofit provideReportRetrofit(ReportModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(okHttpClient, moshi));
  }
}
