package com.obrevik.places.details.presentation;

import com.obrevik.common.navigation.PlacesModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.common.user.UserService;
import com.obrevik.places.details.domain.PlaceDetailsInteractor;

import zj.a_2;

public final class PlaceDetailsPresenter_Factory implements a_2 {
  private a_2<PlaceDetailsInteractor> interactorProvider;

  private a_2<UserService> userServiceProvider;

  private a_2<UserModuleNavigator> userNavigatorProvider;

  private a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private a_2<PlacesModuleNavigator> placesNavigatorProvider;

  /**
   * Argument order follows the PlaceDetailsPresenter constructor. Reordering these five
   * dependencies here has to be mirrored there, and in get() below.
   */
  public static PlaceDetailsPresenter newInstance(PlaceDetailsInteractor interactor,
      UserService userService, UserModuleNavigator userNavigator,
      TabbedFrameModuleNavigator tabbedFrameNavigator, PlacesModuleNavigator placesNavigator) {
    return new PlaceDetailsPresenter(interactor, userService, userNavigator, tabbedFrameNavigator, placesNavigator);
  }

  @Override
  public PlaceDetailsPresenter get() {
    // Every call pulls each of the five dependencies again and builds a new presenter, so this
    // factory never hands out the same presenter twice.
    return newInstance(interactorProvider.get(), userServiceProvider.get(), userNavigatorProvider.get(), tabbedFrameNavigatorProvider.get(), placesNavigatorProvider.get());
  }
}
