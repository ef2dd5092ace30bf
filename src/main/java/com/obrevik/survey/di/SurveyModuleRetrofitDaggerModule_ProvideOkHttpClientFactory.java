/*
 * Provides the OkHttpClient from the module's getOkHttpClient. The root leaves it unscoped, so
 * each Retrofit assembled in the graph calls getOkHttpClient anew, e.g. twice per survey service
 * get().
 */
package com.obrevik.survey.di;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements javax.inject.Provider<OkHttpClient> {
  private final SurveyModuleRetrofitDaggerModule module;

  public SurveyModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      SurveyModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static SurveyModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      SurveyModuleRetrofitDaggerModule module) {
    return new SurveyModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  // Static helper shared with get(); a null client throws here.
  public static OkHttpClient provideOkHttpClient(SurveyModuleRetrofitDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getOkHttpClient());
  }
}
