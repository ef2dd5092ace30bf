package com.obrevik.survey.di;

import com.obrevik.survey.network.SurveyWebService;

import retrofit2.Retrofit;

/**
 * Each get() fetches a Retrofit from its provider and calls module.createSurveyWebService again.
 * No result is kept between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleRetrofitDaggerModule_ProvideSurveyWebServiceFactory implements zj.a_2<SurveyWebService> {
  private final SurveyModuleRetrofitDaggerModule module;

  private final zj.a_2<Retrofit> retrofitProvider;

  public SurveyModuleRetrofitDaggerModule_ProvideSurveyWebServiceFactory(
      SurveyModuleRetrofitDaggerModule module, zj.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyWebService get() {
    // The Retrofit passed here is a fresh get() from the provider, not one shared with other
    // callers.
    return provideSurveyWebService(module, retrofitProvider.get());
  }

  public static SurveyModuleRetrofitDaggerModule_ProvideSurveyWebServiceFactory create(
      SurveyModuleRetrofitDaggerModule module, zj.a_2<Retrofit> retrofitProvider) {
    return new SurveyModuleRetrofitDaggerModule_ProvideSurveyWebServiceFactory(module, retrofitProvider);
  }

  // Callers that already hold a Retrofit can use this without a provider.
  public static SurveyWebService provideSurveyWebService(SurveyModuleRetrofitDaggerModule module,
      Retrofit retrofit) {
    return ui.b_2.c(module.createSurveyWebService(retrofit));
  }
}
