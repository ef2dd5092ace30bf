/*
 * Provider for the user module navigator, backed by getUserModuleNavigator; in the root component
 * only the survey list presenter takes it, through a DoubleCheck wrapper.
 */
package com.obrevik.survey.di;

import com.obrevik.common.navigation.UserModuleNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleDaggerModule_ProvideUserModuleNavigatorFactory implements javax.inject.Provider<UserModuleNavigator> {
  private final SurveyModuleDaggerModule module;

  public SurveyModuleDaggerModule_ProvideUserModuleNavigatorFactory(
      SurveyModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModuleNavigator get() {
    return provideUserModuleNavigator(module);
  }

  public static SurveyModuleDaggerModule_ProvideUserModuleNavigatorFactory create(
      SurveyModuleDaggerModule module) {
    return new SurveyModuleDaggerModule_ProvideUserModuleNavigatorFactory(module);
  }

  // Rejects a null navigator from the module with checkNotNullFromProvides, so injected consumers
  // can rely on a non-null value.
  public static UserModuleNavigator provideUserModuleNavigator(SurveyModuleDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getUserModuleNavigator());
  }
}
