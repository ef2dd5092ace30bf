/*
 * Builds a DefaultTabbedFrameInteractor from a UserService and a presenter of drawer-menu data,
 * where that data is a map from menu groups to their item lists. get() pulls one value from each
 * stored provider and passes them to newInstance, which only calls the constructor.
 */
package com.obrevik.tabbedframe.tabbedframe.domain;

import com.obrevik.common.DrawerMenuItem;
import com.obrevik.common.Presenter;
import com.obrevik.common.user.UserService;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class DefaultTabbedFrameInteractor_Factory implements Provider {
  private Provider<Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>>> presenterProvider;

  private Provider<UserService> userServiceProvider;

  public DefaultTabbedFrameInteractor_Factory(
      Provider<Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>>> presenterProvider,
      Provider<UserService> userServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultTabbedFrameInteractor get() {
    // Providers are read in constructor-argument order, presenter first and then user service, and
    // nothing is cached here, so each call builds a new interactor.
    return newInstance(presenterProvider.get(), userServiceProvider.get());
  }

  public static DefaultTabbedFrameInteractor newInstance(
      Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>> presenter,
      UserService userService) {
    return new DefaultTabbedFrameInteractor(presenter, userService);
  }
}
