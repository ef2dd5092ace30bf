package com.obrevik.survey.di;

import ki.t_2;

/**
 * Each get() calls module.createMoshi() again. The factory keeps only the module, so every call
 * reaches createMoshi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleRetrofitDaggerModule_ProvideMoshiFactory implements zj.a_2<t_2> {
  private final SurveyModuleRetrofitDaggerModule module;

  public SurveyModuleRetrofitDaggerModule_ProvideMoshiFactory(
      SurveyModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    return provideMoshi(module);
  }

  public static SurveyModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      SurveyModuleRetrofitDaggerModule module) {
    return new SurveyModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  // Static form for callers that pass the module directly.
  public static t_2 provideMoshi(SurveyModuleRetrofitDaggerModule module) {
    return ui.b_2.c(module.createMoshi());
  }
}
