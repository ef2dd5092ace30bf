/*
 * Produces ParkingDetailsPresenter objects wired to the details interactor and two navigators, one
 * for the user module and one for the parking module. Every get call queries each stored provider
 * once and sends the three results straight to newInstance, which invokes the presenter
 * constructor. The interactor is requested by its interface type, so this factory does not depend
 * on which implementation is supplied for it.
 */
package com.obrevik.nmfrparking.parkingdetails.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.parkingdetails.domain.ParkingDetailsInteractor;

import javax.inject.Provider;

public final class ParkingDetailsPresenter_Factory implements Provider {
  private final Provider<ParkingDetailsInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider;

  public ParkingDetailsPresenter_Factory(Provider<ParkingDetailsInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.nmfrParkingModuleNavigatorProvider = nmfrParkingModuleNavigatorProvider;
  }

  @Override
  public ParkingDetailsPresenter get() {
    return newInstance(interactorProvider.get(), userModuleNavigatorProvider.get(), nmfrParkingModuleNavigatorProvider.get());
  }

  public static ParkingDetailsPresenter_Factory create(
      Provider<ParkingDetailsInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider) {
    return new ParkingDetailsPresenter_Factory(interactorProvider, userModuleNavigatorProvider, nmfrParkingModuleNavigatorProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies. It performs no checks, so a
   * null argument reaches the presenter constructor unchanged.
   */
  public static ParkingDetailsPresenter newInstance(ParkingDetailsInteractor interactor,
      UserModuleNavigator userModuleNavigator,
      NmfrParkingModuleNavigator nmfrParkingModuleNavigator) {
    return new ParkingDetailsPresenter(interactor, userModuleNavigator, nmfrParkingModuleNavigator);
  }
}
