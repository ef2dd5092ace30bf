package com.obrevik.nmfrparking.parkinglist.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor;

import zj.a_2;

/**
 * Builds ClosedParkingListPresenter from the ParkingListInteractor type and a
 * NmfrParkingModuleNavigator.
 */
public final class ClosedParkingListPresenter_Factory implements a_2 {
  private final a_2<ParkingListInteractor> interactorProvider;

  private final a_2<NmfrParkingModuleNavigator> navigatorProvider;

  public ClosedParkingListPresenter_Factory(a_2<ParkingListInteractor> interactorProvider,
      a_2<NmfrParkingModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ClosedParkingListPresenter get() {
    // Both providers are asked on every call and a new presenter is returned; nothing is cached.
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static ClosedParkingListPresenter_Factory create(
      a_2<ParkingListInteractor> interactorProvider,
      a_2<NmfrParkingModuleNavigator> navigatorProvider) {
    return new ClosedParkingListPresenter_Factory(interactorProvider, navigatorProvider);
  }

  /**
   * Builds the presenter from ready dependencies without going through providers.
   */
  public static ClosedParkingListPresenter newInstance(ParkingListInteractor interactor,
      NmfrParkingModuleNavigator navigator) {
    return new ClosedParkingListPresenter(interactor, navigator);
  }
}
