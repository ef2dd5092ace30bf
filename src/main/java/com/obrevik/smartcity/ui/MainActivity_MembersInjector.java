/*
 * Sets dependencies on an already built MainActivity through nine static methods, each writing one
 * argument straight into the matching field of the given activity. The class holds no state and
 * performs no checks, so the caller picks the order of calls and must create the activity first. A
 * null argument is stored as is.
 */
package com.obrevik.smartcity.ui;

import com.obrevik.common.Analytics;
import com.obrevik.common.Router;
import com.obrevik.common.domain.AppGenModuleHelper;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.smartcity.LanguageChangedLogger;
import com.obrevik.smartcity.framework.ModuleLoader;
import com.obrevik.smartcity.navigation.Navigator;
import com.obrevik.smartcity.presentation.DynamicMenuPresenter;
import com.obrevik.smartcity.presentation.MenuPresenter;

public final class MainActivity_MembersInjector {
  /**
   * Overwrites any earlier value, so calling an inject method twice keeps only the last argument.
   */
  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppGenModuleHelper(MainActivity instance,
      AppGenModuleHelper appGenModuleHelper) {
    instance.appGenModuleHelper = appGenModuleHelper;
  }

  public static void injectDynamicMenuPresenter(MainActivity instance,
      DynamicMenuPresenter dynamicMenuPresenter) {
    instance.dynamicMenuPresenter = dynamicMenuPresenter;
  }

  public static void injectLanguageChangedLogger(MainActivity instance,
      LanguageChangedLogger languageChangedLogger) {
    instance.languageChangedLogger = languageChangedLogger;
  }

  public static void injectMenuPresenter(MainActivity instance, MenuPresenter menuPresenter) {
    instance.menuPresenter = menuPresenter;
  }

  public static void injectModuleLoader(MainActivity instance, ModuleLoader moduleLoader) {
    instance.moduleLoader = moduleLoader;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Router and Navigator are set by separate calls, so nothing here ties the two fields to the
   * same object.
   */
  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectTabbedFrameModuleNavigator(MainActivity instance,
      TabbedFrameModuleNavigator tabbedFrameModuleNavigator) {
    instance.tabbedFrameModuleNavigator = tabbedFrameModuleNavigator;
  }
}
