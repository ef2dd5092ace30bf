package com.obrevik.survey.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each get() first pulls a client and a t_2 from their providers, then calls
 * module.createRetrofit, so every call reaches all three.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleRetrofitDaggerModule_ProvideSurveyRetrofitFactory implements zj.a_2<Retrofit> {
  private final SurveyModuleRetrofitDaggerModule module;

  private final zj.a_2<OkHttpClient> okHttpClientProvider;

  private final zj.a_2<t_2> moshiProvider;

  public SurveyModuleRetrofitDaggerModule_ProvideSurveyRetrofitFactory(
      SurveyModuleRetrofitDaggerModule module,
      zj.a_2<OkHttpClient> okHttpClientProvider,
      zj.a_2<t_2> moshiProvider) {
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
      zj.a_2<OkHttpClient> okHttpClientProvider,
      zj.a_2<t_2> moshiProvider) {
    return new SurveyModuleRetrofitDaggerModule_ProvideSurveyRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  // Takes resolved values rather than providers, so callers supply the client and t_2 themselves.
  public static Retrofit provideSurveyRetrofit(SurveyModuleRetrofitDaggerModule module,
      OkHttpClient client, t_2 moshi) {
    return ui.b_2.c(module.createRetrofit(client, moshi));
  }
}
