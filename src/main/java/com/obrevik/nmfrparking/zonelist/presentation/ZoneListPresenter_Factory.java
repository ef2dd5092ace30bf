/*
 * Creates ZoneListPresenter objects from a ZoneListInteractor, a tabbed frame navigator and a user
 * module navigator. The three providers are fixed at construction. get asks each one once per call
 * and hands the results to newInstance, which calls the presenter constructor. create is a static
 * wrapper around the constructor.
 */
package com.obrevik.nmfrparking.zonelist.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.zonelist.domain.ZoneListInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZoneListPresenter_Factory implements Provider<ZoneListPresenter> {
  // ZoneListDaggerModule_ProvideZoneListInteractorFactory implements Provider<ZoneListInteractor>,
  // so it can be passed here.
  private final Provider<ZoneListInteractor> interactorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  public ZoneListPresenter_Factory(Provider<ZoneListInteractor> interactorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public ZoneListPresenter get() {
    // A new presenter is built per call, while sharing of the interactor and navigators depends on
    // each provider's own scoping.
    return newInstance(interactorProvider.get(), tabbedFrameNavigatorProvider.get(), userNavigatorProvider.get());
  }

  public static ZoneListPresenter_Factory create(
      Provider<ZoneListInteractor> interactorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    return new ZoneListPresenter_Factory(interactorProvider, tabbedFrameNavigatorProvider, userNavigatorProvider);
  }

  // The three parameter types all differ, so a wrong argument order fails at compile time.
  public static ZoneListPresenter newInstance(ZoneListInteractor interactor,
      TabbedFrameModuleNavigator tabbedFrameNavigator, UserModuleNavigator userNavigator) {
    return new ZoneListPresenter(interactor, tabbedFrameNavigator, userNavigator);
  }
}
