package com.obrevik.nmfrparking.zonelist.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.zonelist.domain.ZoneListInteractor;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZoneListPresenter_Factory implements a_2<ZoneListPresenter> {
  private final a_2<ZoneListInteractor> interactorProvider;

  private final a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private final a_2<UserModuleNavigator> userNavigatorProvider;

  public ZoneListPresenter_Factory(a_2<ZoneListInteractor> interactorProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      a_2<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public ZoneListPresenter get() {
    // Resolves the three dependencies in field order and builds a new presenter on each call.
    return newInstance(interactorProvider.get(), tabbedFrameNavigatorProvider.get(), userNavigatorProvider.get());
  }

  public static ZoneListPresenter_Factory create(
      a_2<ZoneListInteractor> interactorProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      a_2<UserModuleNavigator> userNavigatorProvider) {
    return new ZoneListPresenter_Factory(interactorProvider, tabbedFrameNavigatorProvider, userNavigatorProvider);
  }

  // Parameter order must match the ZoneListPresenter constructor.
  public static ZoneListPresenter newInstance(ZoneListInteractor interactor,
      TabbedFrameModuleNavigator tabbedFrameNavigator, UserModuleNavigator userNavigator) {
    return new ZoneListPresenter(interactor, tabbedFrameNavigator, userNavigator);
  }
}
