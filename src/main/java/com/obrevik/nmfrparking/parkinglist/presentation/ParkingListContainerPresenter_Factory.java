/*
 * Builds ParkingListContainerPresenter objects from the list interactor, the user module navigator
 * and the tabbed frame navigator. The constructor stores the three providers; get resolves them
 * left to right and passes the values to newInstance, which calls the presenter constructor. The
 * interactor has the same ParkingListInteractor type that the active and closed list presenters
 * receive.
 */
package com.obrevik.nmfrparking.parkinglist.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor;

import javax.inject.Provider;

public final class ParkingListContainerPresenter_Factory implements Provider {
  private Provider<ParkingListInteractor> interactorProvider;

  private Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

  public ParkingListContainerPresenter_Factory(Provider<ParkingListInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.tabbedFrameModuleNavigatorProvider = tabbedFrameModuleNavigatorProvider;
  }

  public static ParkingListContainerPresenter_Factory create(
      Provider<ParkingListInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider) {
    return new ParkingListContainerPresenter_Factory(interactorProvider, userModuleNavigatorProvider, tabbedFrameModuleNavigatorProvider);
  }

  /**
   * Each call creates a new presenter; the providers alone decide whether the interactor and
   * navigators are shared with other instances.
   */
  @Override
  public ParkingListContainerPresenter get() {
    return newInstance(interactorProvider.get(), userModuleNavigatorProvider.get(), tabbedFrameModuleNavigatorProvider.get());
  }

  /**
   * Static path usable without providers. It passes the arguments straight to the constructor
   * without null checks.
   */
  public static ParkingListContainerPresenter newInstance(ParkingListInteractor interactor,
      UserModuleNavigator userModuleNavigator,
      TabbedFrameModuleNavigator tabbedFrameModuleNavigator) {
    return new ParkingListContainerPresenter(interactor, userModuleNavigator, tabbedFrameModuleNavigator);
  }
}
