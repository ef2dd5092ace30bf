package com.obrevik.tabbedframe.tabbedframe.domain;

import com.obrevik.common.DrawerMenuItem;
import com.obrevik.common.Presenter;
import com.obrevik.common.user.UserService;

import java.util.List;
import java.util.Map;

import zj.a_2;

public final class DefaultTabbedFrameInteractor_Factory implements a_2 {
  private a_2<Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>>> presenterProvider;

  private a_2<UserService> userServiceProvider;

  @Override
  public DefaultTabbedFrameInteractor get() {
    return newInstance(presenterProvider.get(), userServiceProvider.get());
  }

  /**
   * Static path for building the interactor from ready instances without providers. Arguments go
   * in constructor order: presenter, then user service.
   */
  public static DefaultTabbedFrameInteractor newInstance(
      Presenter<Map<DrawerMenuItem.MenuGroupViewModel, List<DrawerMenuItem.MenuItemViewModel>>> presenter,
      UserService userService) {
    return new DefaultTabbedFrameInteractor(presenter, userService);
  }
}
