/*
 * Forwards each get() to getTabbedFrameModuleNavigator on the held module. The class keeps only
 * the module, so repeated calls reach the module each time unless a caller caches the result, as
 * the root component does with DoubleCheck.
 */
package com.obrevik.survey.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements javax.inject.Provider<TabbedFrameModuleNavigator> {
  private final SurveyModuleDaggerModule module;

  public SurveyModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      SurveyModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }

  public static SurveyModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      SurveyModuleDaggerModule module) {
    return new SurveyModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  // Public and static, so the module call and its null check can run without a provider instance;
  // a null result throws instead of being returned.
  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      SurveyModuleDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getTabbedFrameModuleNavigator());
  }
}
