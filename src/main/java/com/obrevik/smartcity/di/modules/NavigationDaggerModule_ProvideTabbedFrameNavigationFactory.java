/*
 * Supplies TabbedFrameModuleNavigator instances: get() resolves a Router, passes it to
 * NavigationDaggerModule.createTabbedFrameModuleNavigator and requires the result to be non-null
 * before returning it.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideTabbedFrameNavigationFactory implements Provider<TabbedFrameModuleNavigator> {
  /**
   * Router source, consulted only when a navigator is requested.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideTabbedFrameNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideTabbedFrameNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideTabbedFrameNavigationFactory(routerProvider);
  }

  /**
   * Preconditions.checkNotNull makes a null result from the module method fail with a
   * NullPointerException here, at provision time, instead of reaching the class that receives the
   * navigator.
   */
  public static TabbedFrameModuleNavigator provideTabbedFrameNavigator(Router router) {
    return Preconditions.checkNotNull(NavigationDaggerModule.createTabbedFrameModuleNavigator(router));
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    // The Router is fetched anew for each call, with no caching.
    return provideTabbedFrameNavigator(routerProvider.get());
  }
}
