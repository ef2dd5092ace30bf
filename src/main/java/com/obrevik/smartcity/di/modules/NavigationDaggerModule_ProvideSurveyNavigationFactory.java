/*
 * Produces SurveyModuleNavigator values on demand, taking a Router from routerProvider and handing
 * it to NavigationDaggerModule.createSurveyModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.SurveyModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideSurveyNavigationFactory implements Provider<SurveyModuleNavigator> {
  /**
   * Queried lazily, once per get() call.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideSurveyNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideSurveyNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideSurveyNavigationFactory(routerProvider);
  }

  /**
   * Usable without a factory instance; the module's return value, null or not, comes back
   * unchanged.
   */
  public static SurveyModuleNavigator provideSurveyNavigator(Router router) {
    return NavigationDaggerModule.createSurveyModuleNavigator(router);
  }

  @Override
  public SurveyModuleNavigator get() {
    return provideSurveyNavigator(routerProvider.get());
  }
}
