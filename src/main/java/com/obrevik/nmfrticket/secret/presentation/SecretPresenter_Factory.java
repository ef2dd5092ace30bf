/*
 * Builds SecretPresenter from a SecretInteractor plus the user-module and tabbed-frame navigators.
 * The interactor provider is typed to the interface, so whichever implementation the container
 * binds reaches the presenter unchanged. get resolves the three providers and delegates to
 * newInstance, which holds the only call to the presenter's constructor.
 */
package com.obrevik.nmfrticket.secret.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.secret.domain.SecretInteractor;

import javax.inject.Provider;

public final class SecretPresenter_Factory implements Provider<SecretPresenter> {
  private final Provider<SecretInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  public SecretPresenter_Factory(Provider<SecretInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
  }

  /**
   * Every call resolves all three providers and returns a new presenter, so two calls yield two
   * presenters even when the providers hand back the same interactor and navigators.
   */
  @Override
  public SecretPresenter get() {
    return newInstance(interactorProvider.get(), userModuleNavigatorProvider.get(), tabbedFrameNavigatorProvider.get());
  }

  public static SecretPresenter_Factory create(Provider<SecretInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    return new SecretPresenter_Factory(interactorProvider, userModuleNavigatorProvider, tabbedFrameNavigatorProvider);
  }

  public static SecretPresenter newInstance(SecretInteractor interactor,
      UserModuleNavigator userModuleNavigator, TabbedFrameModuleNavigator tabbedFrameNavigator) {
    return new SecretPresenter(interactor, userModuleNavigator, tabbedFrameNavigator);
  }
}
