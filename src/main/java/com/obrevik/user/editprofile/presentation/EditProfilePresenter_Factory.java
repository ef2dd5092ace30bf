/*
 * Assembles an EditProfilePresenter from the user service, an edit-profile interactor, a
 * user-module navigator and a tabbed-frame navigator. get() reads all four providers and forwards
 * the values to newInstance, which calls the presenter constructor in that same order.
 */
package com.obrevik.user.editprofile.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.editprofile.domain.EditProfileInteractor;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Provider<EditProfilePresenter> {
  private Provider<MutableUserService> serviceProvider;

  private Provider<EditProfileInteractor> interactorProvider;

  private Provider<UserModuleNavigator> navigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  public EditProfilePresenter_Factory(Provider<MutableUserService> serviceProvider,
      Provider<EditProfileInteractor> interactorProvider,
      Provider<UserModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider) {
    this.serviceProvider = serviceProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedNavigatorProvider = tabbedNavigatorProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // The two navigators have different types, so the compiler catches a mix-up between them, but
    // the argument order must still follow the newInstance signature.
    return newInstance(serviceProvider.get(), interactorProvider.get(), navigatorProvider.get(), tabbedNavigatorProvider.get());
  }

  public static EditProfilePresenter newInstance(MutableUserService service,
      EditProfileInteractor interactor, UserModuleNavigator navigator,
      TabbedFrameModuleNavigator tabbedNavigator) {
    // A new presenter is built on each call and receives whichever instances the providers
    // returned for this call.
    return new EditProfilePresenter(service, interactor, navigator, tabbedNavigator);
  }
}
