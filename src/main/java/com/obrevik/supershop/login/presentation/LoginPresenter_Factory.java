/*
 * Creates LoginPresenter objects wired to a LoginInteractor and two navigators, one for the shop
 * module and one for the tabbed frame. The providers are stored at construction, and get()
 * resolves each of them on every call before passing the results to newInstance, which calls the
 * presenter constructor. Every get() call therefore yields a new presenter. The static newInstance
 * skips the providers entirely, for callers that already hold the three dependencies.
 */
package com.obrevik.supershop.login.presentation;

import com.obrevik.common.navigation.SuperShopModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.supershop.login.domain.LoginInteractor;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Provider {
  private final Provider<LoginInteractor> interactorProvider;

  private final Provider<SuperShopModuleNavigator> navigatorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  public LoginPresenter_Factory(Provider<LoginInteractor> interactorProvider,
      Provider<SuperShopModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
  }

  public static LoginPresenter_Factory create(Provider<LoginInteractor> interactorProvider,
      Provider<SuperShopModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    return new LoginPresenter_Factory(interactorProvider, navigatorProvider, tabbedFrameNavigatorProvider);
  }

  public static LoginPresenter newInstance(LoginInteractor interactor,
      SuperShopModuleNavigator navigator, TabbedFrameModuleNavigator tabbedFrameNavigator) {
    return new LoginPresenter(interactor, navigator, tabbedFrameNavigator);
  }

  @Override
  public LoginPresenter get() {
    // All three providers are resolved before construction, so a failure in any one of them means
    // no presenter is built.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), tabbedFrameNavigatorProvider.get());
  }
}
