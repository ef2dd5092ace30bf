package com.obrevik.survey.di;

import com.obrevik.survey.SurveyModule;

/**
 * Unlike its sibling factories, this class has no constructor or create method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleDaggerModule_ProvideSurveyModuleFactory implements javax.inject.Provider<SurveyModule> {
  private SurveyModuleDaggerModule module;

  @Override
  public SurveyModule get() {
    return provideSurveyModule(module);
  }

  // Works on whichever module is passed in.
  public static SurveyModule provideSurveyModule(SurveyModuleDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getSurveyModule());
  }
}
