/*
 * Creates ActiveParkingListPresenter objects from a list interactor and the parking module
 * navigator. get pulls one value from each stored provider and hands both to newInstance, which
 * calls the presenter constructor, so every call returns a fresh presenter.
 */
package com.obrevik.nmfrparking.parkinglist.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor;

import javax.inject.Provider;

public final class ActiveParkingListPresenter_Factory implements Provider {
  private final Provider<ParkingListInteractor> interactorProvider;

  private final Provider<NmfrParkingModuleNavigator> navigatorProvider;

  public ActiveParkingListPresenter_Factory(Provider<ParkingListInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ActiveParkingListPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static ActiveParkingListPresenter_Factory create(
      Provider<ParkingListInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> navigatorProvider) {
    return new ActiveParkingListPresenter_Factory(interactorProvider, navigatorProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies. The arguments pass
   * through without null checks, so any validation rests with the presenter constructor.
   */
  public static ActiveParkingListPresenter newInstance(ParkingListInteractor interactor,
      NmfrParkingModuleNavigator navigator) {
    return new ActiveParkingListPresenter(interactor, navigator);
  }
}
