/*
 * Supplies an EventModuleNavigator, separate from EventsModuleNavigator, built by
 * NavigationDaggerModule.createEventModuleNavigator from the Router fetched on each get().
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.EventModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideEventNavigationFactory implements Provider<EventModuleNavigator> {
 private final Provider<Router> routerProvider;

 public NavigationDaggerModule_ProvideEventNavigationFactory(Provider<Router> routerProvider) {
  this.routerProvider = routerProvider;
 }

 @Override
 public EventModuleNavigator get() {
  return provideEventNavigation(routerProvider.get());
 }

 /**
  * Each call returns a new factory over the given router provider.
  */
 public static NavigationDaggerModule_ProvideEventNavigationFactory create(Provider<Router> routerProvider) {
  return new NavigationDaggerModule_ProvideEventNavigationFactory(routerProvider);
 }

 public static EventModuleNavigator provideEventNavigation(Router router) {
  // The navigator is not null-checked before it is returned.
  return NavigationDaggerModule.createEventModuleNavigator(router);
 }
}
