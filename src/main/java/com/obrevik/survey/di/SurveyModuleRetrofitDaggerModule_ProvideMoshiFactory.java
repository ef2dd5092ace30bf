/*
 * Provides Moshi from createMoshi on each get(); the root does not cache it, so each Retrofit
 * built through the graph triggers a fresh createMoshi call.
 */
package com.obrevik.survey.di;

import com.squareup.moshi.Moshi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleRetrofitDaggerModule_ProvideMoshiFactory implements javax.inject.Provider<Moshi> {
  private final SurveyModuleRetrofitDaggerModule module;

  public SurveyModuleRetrofitDaggerModule_ProvideMoshiFactory(
      SurveyModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static SurveyModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      SurveyModuleRetrofitDaggerModule module) {
    return new SurveyModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  // Throws on a null result rather than handing null on to createRetrofit.
  public static Moshi provideMoshi(SurveyModuleRetrofitDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createMoshi());
  }
}
