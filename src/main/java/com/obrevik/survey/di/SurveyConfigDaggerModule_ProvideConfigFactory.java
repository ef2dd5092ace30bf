/*
 * Wraps SurveyConfigDaggerModule as a provider of the module configuration and rejects a null
 * configuration from the module.
 */
package com.obrevik.survey.di;

import com.obrevik.survey.SurveyModule;

/**
 * Each get() calls module.provideConfiguration() again. Only the module is kept, never a returned
 * configuration.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyConfigDaggerModule_ProvideConfigFactory implements javax.inject.Provider<SurveyModule.ModuleConfiguration> {
  private final SurveyConfigDaggerModule module;

  public SurveyConfigDaggerModule_ProvideConfigFactory(SurveyConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public SurveyModule.ModuleConfiguration get() {
    return provideConfig(module);
  }

  public static SurveyConfigDaggerModule_ProvideConfigFactory create(
      SurveyConfigDaggerModule module) {
    return new SurveyConfigDaggerModule_ProvideConfigFactory(module);
  }

  // Shared by get() and by any caller holding only the module; checkNotNullFromProvides throws
  // when provideConfiguration returns null, so consumers never receive null.
  public static SurveyModule.ModuleConfiguration provideConfig(SurveyConfigDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideConfiguration());
  }
}
