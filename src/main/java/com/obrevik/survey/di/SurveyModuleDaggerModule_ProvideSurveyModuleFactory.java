/*
 * Provider over the module's getSurveyModule, which it calls on every get(), failing fast if that
 * yields null.
 */
package com.obrevik.survey.di;

import com.obrevik.survey.SurveyModule;

/**
 * Supplies the SurveyModule that SurveyModuleDaggerModule holds.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleDaggerModule_ProvideSurveyModuleFactory implements javax.inject.Provider<SurveyModule> {
  // Assigned only in the constructor and read by get(); nothing in this class changes it
  // afterwards.
  private SurveyModuleDaggerModule module;

  public SurveyModuleDaggerModule_ProvideSurveyModuleFactory(SurveyModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public SurveyModule get() {
    return provideSurveyModule(module);
  }

  public static SurveyModuleDaggerModule_ProvideSurveyModuleFactory create(
      SurveyModuleDaggerModule module) {
    return new SurveyModuleDaggerModule_ProvideSurveyModuleFactory(module);
  }

  // Static entry that takes the module directly, so a SurveyModule can be fetched without creating
  // a factory.
  public static SurveyModule provideSurveyModule(SurveyModuleDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getSurveyModule());
  }
}
