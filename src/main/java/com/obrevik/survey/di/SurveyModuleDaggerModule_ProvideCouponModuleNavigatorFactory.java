/*
 * Exposes the module's coupon navigator as a provider; every get() forwards to
 * getCouponModuleNavigator and stores nothing between calls.
 */
package com.obrevik.survey.di;

import com.obrevik.common.navigation.CouponModuleNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleDaggerModule_ProvideCouponModuleNavigatorFactory implements javax.inject.Provider<CouponModuleNavigator> {
  private final SurveyModuleDaggerModule module;

  public SurveyModuleDaggerModule_ProvideCouponModuleNavigatorFactory(
      SurveyModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public CouponModuleNavigator get() {
    return provideCouponModuleNavigator(module);
  }

  public static SurveyModuleDaggerModule_ProvideCouponModuleNavigatorFactory create(
      SurveyModuleDaggerModule module) {
    return new SurveyModuleDaggerModule_ProvideCouponModuleNavigatorFactory(module);
  }

  // A null from the module throws here rather than reaching the finish presenter's factory, the
  // only user of this binding in the root component.
  public static CouponModuleNavigator provideCouponModuleNavigator(SurveyModuleDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getCouponModuleNavigator());
  }
}
