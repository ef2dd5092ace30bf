package com.obrevik.nmfrparking.parkingdetails.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.parkingdetails.domain.ParkingDetailsInteractor;

import zj.a_2;

/**
 * Builds ParkingDetailsPresenter from an interactor and two navigators, all looked up through
 * providers.
 */
public final class ParkingDetailsPresenter_Factory implements a_2 {
  private final a_2<ParkingDetailsInteractor> interactorProvider;

  private final a_2<UserModuleNavigator> userModuleNavigatorProvider;

  private final a_2<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider;

  public ParkingDetailsPresenter_Factory(a_2<ParkingDetailsInteractor> interactorProvider,
      a_2<UserModuleNavigator> userModuleNavigatorProvider,
      a_2<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.nmfrParkingModuleNavigatorProvider = nmfrParkingModuleNavigatorProvider;
  }

  @Override
  public ParkingDetailsPresenter get() {
    // The interactor is fetched first, then userModuleNavigator, then nmfrParkingModuleNavigator;
    // a new presenter results from every call.
    return newInstance(interactorProvider.get(), userModuleNavigatorProvider.get(), nmfrParkingModuleNavigatorProvider.get());
  }

  public static ParkingDetailsPresenter_Factory create(
      a_2<ParkingDetailsInteractor> interactorProvider,
      a_2<UserModuleNavigator> userModuleNavigatorProvider,
      a_2<NmfrParkingModuleNavigator> nmfrParkingModuleNavigatorProvider) {
    return new ParkingDetailsPresenter_Factory(interactorProvider, userModuleNavigatorProvider, nmfrParkingModuleNavigatorProvider);
  }

  /**
   * The interactor argument is the ParkingDetailsInteractor type, not
   * DefaultParkingDetailsInteractor, so any implementation can be passed.
   */
  public static ParkingDetailsPresenter newInstance(ParkingDetailsInteractor interactor,
      UserModuleNavigator userModuleNavigator,
      NmfrParkingModuleNavigator nmfrParkingModuleNavigator) {
    return new ParkingDetailsPresenter(interactor, userModuleNavigator, nmfrParkingModuleNavigator);
  }
}
