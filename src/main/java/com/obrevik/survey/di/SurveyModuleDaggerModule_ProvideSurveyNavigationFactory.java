/*
 * Turns the module's getSurveyModuleNavigator into a provider; the root caches it, so the list and
 * questions presenter factories of one root share the same cached provider.
 */
package com.obrevik.survey.di;

import com.obrevik.common.navigation.SurveyModuleNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleDaggerModule_ProvideSurveyNavigationFactory implements javax.inject.Provider<SurveyModuleNavigator> {
  private final SurveyModuleDaggerModule module;

  public SurveyModuleDaggerModule_ProvideSurveyNavigationFactory(SurveyModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public SurveyModuleNavigator get() {
    return provideSurveyNavigation(module);
  }

  public static SurveyModuleDaggerModule_ProvideSurveyNavigationFactory create(
      SurveyModuleDaggerModule module) {
    return new SurveyModuleDaggerModule_ProvideSurveyNavigationFactory(module);
  }

  // Throws through checkNotNullFromProvides when the module returns null.
  public static SurveyModuleNavigator provideSurveyNavigation(SurveyModuleDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getSurveyModuleNavigator());
  }
}
