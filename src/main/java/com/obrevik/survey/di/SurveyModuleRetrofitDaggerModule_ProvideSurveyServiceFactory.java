/*
 * Builds the SurveyService by resolving a Retrofit and a SurveyWebService from their providers and
 * passing both to the module's createSurveyService. Nothing is cached here, so each get() resolves
 * both dependencies again. As wired by the root component, the web service provider itself pulls
 * from the same unscoped Retrofit provider, so one get() leads to two createRetrofit calls.
 */
package com.obrevik.survey.di;

import com.obrevik.survey.network.SurveyService;
import com.obrevik.survey.network.SurveyWebService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleRetrofitDaggerModule_ProvideSurveyServiceFactory implements javax.inject.Provider<SurveyService> {
  private final SurveyModuleRetrofitDaggerModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  private final javax.inject.Provider<SurveyWebService> surveyWebServiceProvider;

  public SurveyModuleRetrofitDaggerModule_ProvideSurveyServiceFactory(
      SurveyModuleRetrofitDaggerModule module,
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<SurveyWebService> surveyWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.surveyWebServiceProvider = surveyWebServiceProvider;
  }

  @Override
  public SurveyService get() {
    // Java evaluates arguments left to right, so the Retrofit is fetched before the web service,
    // and a failure in either one stops createSurveyService from running.
    return provideSurveyService(module, retrofitProvider.get(), surveyWebServiceProvider.get());
  }

  public static SurveyModuleRetrofitDaggerModule_ProvideSurveyServiceFactory create(
      SurveyModuleRetrofitDaggerModule module,
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<SurveyWebService> surveyWebServiceProvider) {
    return new SurveyModuleRetrofitDaggerModule_ProvideSurveyServiceFactory(module, retrofitProvider, surveyWebServiceProvider);
  }

  // Takes already-resolved values, letting a caller choose the Retrofit and web service; a null
  // from createSurveyService throws.
  public static SurveyService provideSurveyService(SurveyModuleRetrofitDaggerModule module,
      Retrofit retrofit, SurveyWebService surveyWebService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createSurveyService(retrofit, surveyWebService));
  }
}
