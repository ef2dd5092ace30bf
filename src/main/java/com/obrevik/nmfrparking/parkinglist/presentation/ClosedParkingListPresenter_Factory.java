/*
 * Creates ClosedParkingListPresenter objects from the list interactor and the parking module
 * navigator. On each get the two stored providers are resolved, interactor first, and their values
 * go to newInstance, which calls the presenter constructor and yields a new presenter per call.
 */
package com.obrevik.nmfrparking.parkinglist.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor;

import javax.inject.Provider;

public final class ClosedParkingListPresenter_Factory implements Provider {
  private final Provider<ParkingListInteractor> interactorProvider;

  private final Provider<NmfrParkingModuleNavigator> navigatorProvider;

  public ClosedParkingListPresenter_Factory(Provider<ParkingListInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ClosedParkingListPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static ClosedParkingListPresenter_Factory create(
      Provider<ParkingListInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> navigatorProvider) {
    return new ClosedParkingListPresenter_Factory(interactorProvider, navigatorProvider);
  }

  /**
   * Usable without any providers. Both arguments reach the presenter constructor exactly as given,
   * with no null checks here.
   */
  public static ClosedParkingListPresenter newInstance(ParkingListInteractor interactor,
      NmfrParkingModuleNavigator navigator) {
    return new ClosedParkingListPresenter(interactor, navigator);
  }
}
