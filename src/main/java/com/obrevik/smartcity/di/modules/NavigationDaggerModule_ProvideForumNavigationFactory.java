/*
 * Supplies a ForumModuleNavigator from a Router fetched on each get() and passed to
 * NavigationDaggerModule.createForumModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.ForumModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideForumNavigationFactory implements Provider<ForumModuleNavigator> {

 private Provider<Router> routerProvider;

 /**
  * Instances are built through this constructor with the router provider to use.
  */
 public NavigationDaggerModule_ProvideForumNavigationFactory(Provider<Router> routerProvider) {
  this.routerProvider = routerProvider;
 }

 @Override
 public ForumModuleNavigator get() {
  return provideForumNavigation(routerProvider.get());
 }

 /**
  * The result is returned without a null check.
  */
 public static ForumModuleNavigator provideForumNavigation(Router router){
  return NavigationDaggerModule.createForumModuleNavigator(router);
  }
}
