package com.obrevik.supershop.login.presentation;

import com.obrevik.common.navigation.SuperShopModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.supershop.login.domain.LoginInteractor;

import zj.a_2;

/**
 * Builds a LoginPresenter; the interactor comes in as the LoginInteractor interface, not the
 * concrete class.
 */
public final class LoginPresenter_Factory implements a_2 {
  private final a_2<LoginInteractor> interactorProvider;

  private final a_2<SuperShopModuleNavigator> navigatorProvider;

  private final a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  public LoginPresenter_Factory(a_2<LoginInteractor> interactorProvider,
      a_2<SuperShopModuleNavigator> navigatorProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
  }

  public static LoginPresenter_Factory create(a_2<LoginInteractor> interactorProvider,
      a_2<SuperShopModuleNavigator> navigatorProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    return new LoginPresenter_Factory(interactorProvider, navigatorProvider, tabbedFrameNavigatorProvider);
  }

  public static LoginPresenter newInstance(LoginInteractor interactor,
      SuperShopModuleNavigator navigator, TabbedFrameModuleNavigator tabbedFrameNavigator) {
    return new LoginPresenter(interactor, navigator, tabbedFrameNavigator);
  }

  /**
   * Each call constructs a new presenter, reading the interactor, navigator and tabbed-frame
   * navigator providers in that order.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get(), tabbedFrameNavigatorProvider.get());
  }
}
