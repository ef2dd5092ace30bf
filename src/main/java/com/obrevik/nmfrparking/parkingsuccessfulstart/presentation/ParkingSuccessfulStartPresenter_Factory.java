/*
 * Supplies ParkingSuccessfulStartPresenter instances from three providers: the successful-start
 * interactor and the parking and user module navigators. On each call, get() queries all three and
 * passes the values to newInstance, which calls the presenter constructor. create wraps the given
 * providers in a new factory.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.parkingsuccessfulstart.domain.ParkingSuccessfulStartInteractor;

import javax.inject.Provider;

public final class ParkingSuccessfulStartPresenter_Factory implements Provider<ParkingSuccessfulStartPresenter> {
  private final Provider<ParkingSuccessfulStartInteractor> interactorProvider;

  private final Provider<NmfrParkingModuleNavigator> parkingNavigatorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  public ParkingSuccessfulStartPresenter_Factory(
      Provider<ParkingSuccessfulStartInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> parkingNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.parkingNavigatorProvider = parkingNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public ParkingSuccessfulStartPresenter get() {
    // The interactor is taken as its ParkingSuccessfulStartInteractor interface type, so the
    // presenter receives whatever object the graph binds to that type.
    return newInstance(interactorProvider.get(), parkingNavigatorProvider.get(), userNavigatorProvider.get());
  }

  public static ParkingSuccessfulStartPresenter_Factory create(
      Provider<ParkingSuccessfulStartInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> parkingNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    return new ParkingSuccessfulStartPresenter_Factory(interactorProvider, parkingNavigatorProvider, userNavigatorProvider);
  }

  public static ParkingSuccessfulStartPresenter newInstance(
      ParkingSuccessfulStartInteractor interactor, NmfrParkingModuleNavigator parkingNavigator,
      UserModuleNavigator userNavigator) {
    // Here the parking navigator comes before the user navigator, the reverse of their order in
    // ParkingStartPresenter_Factory, so each constructor's order must be kept separately.
    return new ParkingSuccessfulStartPresenter(interactor, parkingNavigator, userNavigator);
  }
}
