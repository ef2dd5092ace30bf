/*
 * Creates the SurveyWebService by fetching a Retrofit from its provider and handing it to the
 * module's createSurveyWebService. Each get() asks the Retrofit provider again, so when that
 * provider is unscoped, as in the root component, every web service is built on its own Retrofit.
 */
package com.obrevik.survey.di;

import com.obrevik.survey.network.SurveyWebService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleRetrofitDaggerModule_ProvideSurveyWebServiceFactory implements javax.inject.Provider<SurveyWebService> {
  private final SurveyModuleRetrofitDaggerModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public SurveyModuleRetrofitDaggerModule_ProvideSurveyWebServiceFactory(
      SurveyModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyWebService get() {
    return provideSurveyWebService(module, retrofitProvider.get());
  }

  public static SurveyModuleRetrofitDaggerModule_ProvideSurveyWebServiceFactory create(
      SurveyModuleRetrofitDaggerModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SurveyModuleRetrofitDaggerModule_ProvideSurveyWebServiceFactory(module, retrofitProvider);
  }

  // Static form for callers that already hold a Retrofit; a null web service from the module
  // throws.
  public static SurveyWebService provideSurveyWebService(SurveyModuleRetrofitDaggerModule module,
      Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSurveyWebService(retrofit));
  }
}
