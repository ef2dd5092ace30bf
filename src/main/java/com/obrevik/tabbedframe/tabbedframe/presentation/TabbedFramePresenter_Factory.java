/*
 * Creates TabbedFramePresenter instances from four dependencies: the tabbed-frame interactor, a
 * badge service, and navigators for the tabbed-frame and user modules. create wraps four providers
 * in a factory. get() resolves each provider once per call and forwards the values to newInstance,
 * which calls the presenter constructor. No instance is cached, so every get() yields a new
 * presenter.
 */
package com.obrevik.tabbedframe.tabbedframe.presentation;

import com.obrevik.common.domain.BadgeService;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.tabbedframe.tabbedframe.domain.TabbedFrameInteractor;

import javax.inject.Provider;

public final class TabbedFramePresenter_Factory implements Provider {
  private Provider<TabbedFrameInteractor> interactorProvider;

  private Provider<BadgeService> badgeServiceProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private Provider<UserModuleNavigator> userNavigatorProvider;

  public TabbedFramePresenter_Factory(Provider<TabbedFrameInteractor> interactorProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.badgeServiceProvider = badgeServiceProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, keeping the four providers in the
   * same order.
   */
  public static TabbedFramePresenter_Factory create(
      Provider<TabbedFrameInteractor> interactorProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    return new TabbedFramePresenter_Factory(interactorProvider, badgeServiceProvider, tabbedFrameNavigatorProvider, userNavigatorProvider);
  }

  @Override
  public TabbedFramePresenter get() {
    // Each provider is asked for a value on every call, in the order interactor, badge service,
    // tabbed-frame navigator, user navigator.
    return newInstance(interactorProvider.get(), badgeServiceProvider.get(), tabbedFrameNavigatorProvider.get(), userNavigatorProvider.get());
  }

  /**
   * Usable without providers when the caller already holds all four dependencies.
   */
  public static TabbedFramePresenter newInstance(TabbedFrameInteractor interactor,
      BadgeService badgeService, TabbedFrameModuleNavigator tabbedFrameNavigator,
      UserModuleNavigator userNavigator) {
    return new TabbedFramePresenter(interactor, badgeService, tabbedFrameNavigator, userNavigator);
  }
}
