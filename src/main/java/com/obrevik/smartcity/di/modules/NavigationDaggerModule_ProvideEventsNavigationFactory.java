/*
 * Supplies an EventsModuleNavigator, separate from the singular EventModuleNavigator, by passing
 * the Router resolved at each get() to NavigationDaggerModule.createEventsModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.EventsModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideEventsNavigationFactory implements Provider<EventsModuleNavigator> {
 private final Provider<Router> routerProvider;

 public NavigationDaggerModule_ProvideEventsNavigationFactory(Provider<Router> routerProvider) {
  this.routerProvider = routerProvider;
 }

 @Override
 public EventsModuleNavigator get() {
  // The router provider runs on every request, before the module method.
  return provideEventsNavigation(routerProvider.get());
 }

 public static NavigationDaggerModule_ProvideEventsNavigationFactory create(Provider<Router> routerProvider) {
  return new NavigationDaggerModule_ProvideEventsNavigationFactory(routerProvider);
 }

 public static EventsModuleNavigator provideEventsNavigation(Router router) {
  // Returned as the module method gives it, with no null check.
  return NavigationDaggerModule.createEventsModuleNavigator(router);
 }

}
