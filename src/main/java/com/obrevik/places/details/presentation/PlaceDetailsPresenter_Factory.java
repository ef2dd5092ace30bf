/*
 * Builds PlaceDetailsPresenter instances from five providers: get() draws one value from each and
 * hands them to newInstance, which calls the constructor. Nothing is cached here, so each get()
 * yields a new presenter, and whether its dependencies are shared depends on how the providers
 * passed in were built.
 */
package com.obrevik.places.details.presentation;

import com.obrevik.common.navigation.PlacesModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.places.details.domain.PlaceDetailsInteractor;

import javax.inject.Provider;

public final class PlaceDetailsPresenter_Factory implements Provider {
  private Provider<PlaceDetailsInteractor> interactorProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<UserModuleNavigator> userNavigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private Provider<PlacesModuleNavigator> placesNavigatorProvider;

  public PlaceDetailsPresenter_Factory(Provider<PlaceDetailsInteractor> interactorProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<PlacesModuleNavigator> placesNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userServiceProvider = userServiceProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    this.placesNavigatorProvider = placesNavigatorProvider;
  }

  /**
   * Arguments go straight through in constructor order, the interactor first and the places
   * navigator last, so a change to the constructor signature must be matched here and in get().
   */
  public static PlaceDetailsPresenter newInstance(PlaceDetailsInteractor interactor,
      UserService userService, UserModuleNavigator userNavigator,
      TabbedFrameModuleNavigator tabbedFrameNavigator, PlacesModuleNavigator placesNavigator) {
    return new PlaceDetailsPresenter(interactor, userService, userNavigator, tabbedFrameNavigator, placesNavigator);
  }

  @Override
  public PlaceDetailsPresenter get() {
    return newInstance(interactorProvider.get(), userServiceProvider.get(), userNavigatorProvider.get(), tabbedFrameNavigatorProvider.get(), placesNavigatorProvider.get());
  }
}
