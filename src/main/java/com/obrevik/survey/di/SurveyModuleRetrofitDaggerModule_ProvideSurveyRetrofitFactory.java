package com.obrevik.survey.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each get() first pulls a client and a Moshi from their providers, then calls
 * module.createRetrofit, so every call reaches all three.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleRetrofitDaggerModule_ProvideSurveyRetrofitFactory implements javax.inject.Provider<Retrofit> {
  private final SurveyModuleRetrofitDaggerModule module;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Moshi> moshiProvider;

  public SurveyModuleRetrofitDaggerModule_ProvideSurveyRetrofitFactory(
      SurveyModuleRetrofitDaggerModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider always runs before
    // moshiProvider.
    return provideSurveyRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static SurveyModuleRetrofitDaggerModule_ProvideSurveyRetrofitFactory create(
      SurveyModuleRetrofitDaggerModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Moshi> moshiProvider) {
    return new SurveyModuleRetrofitDaggerModule_ProvideSurveyRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  // Takes resolved values rather than providers, so callers supply the client and Moshi themselves.
  public static Retrofit provideSurveyRetrofit(SurveyModuleRetrofitDaggerModule module,
      OkHttpClient client, Moshi moshi) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRetrofit(client, moshi));
  }
}
