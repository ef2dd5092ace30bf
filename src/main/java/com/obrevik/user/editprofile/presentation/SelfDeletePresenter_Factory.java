/*
 * Assembles a SelfDeletePresenter from an edit-profile interactor, a user-module navigator and a
 * tabbed-frame navigator. create() and the constructor only store the providers, and the providers
 * are not read until get() runs. get() then reads each provider and passes the values to
 * newInstance.
 */
package com.obrevik.user.editprofile.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.editprofile.domain.EditProfileInteractor;

import javax.inject.Provider;

public final class SelfDeletePresenter_Factory implements Provider<SelfDeletePresenter> {
  private Provider<EditProfileInteractor> interactorProvider;

  private Provider<UserModuleNavigator> navigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  public SelfDeletePresenter_Factory(Provider<EditProfileInteractor> interactorProvider,
      Provider<UserModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedNavigatorProvider = tabbedNavigatorProvider;
  }

  public static SelfDeletePresenter_Factory create(
      Provider<EditProfileInteractor> interactorProvider,
      Provider<UserModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider) {
    // The providers are stored unread, so building the factory requests no interactor or navigator
    // until get() is called.
    return new SelfDeletePresenter_Factory(interactorProvider, navigatorProvider, tabbedNavigatorProvider);
  }

  @Override
  public SelfDeletePresenter get() {
    // The interactor is requested before either navigator, following the newInstance parameter
    // order.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get());
  }

  public static SelfDeletePresenter newInstance(EditProfileInteractor interactor,
      UserModuleNavigator navigator, TabbedFrameModuleNavigator tabbedNavigator) {
    // Every call constructs a new presenter, so two screens that call get() separately hold
    // separate presenters.
    return new SelfDeletePresenter(interactor, navigator, tabbedNavigator);
  }
}
