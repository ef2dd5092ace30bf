/*
 * Supplies ActiveParkingIndicatorPresenter instances from two providers, one for a parking-start
 * interactor and one for a parking navigator. On each call, get() resolves both providers and
 * passes the results to newInstance, which runs the presenter constructor.
 */
package com.obrevik.nmfrparking.parkingstart.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.nmfrparking.parkingstart.domain.NmfrParkingStartInteractor;

import javax.inject.Provider;

public final class ActiveParkingIndicatorPresenter_Factory implements Provider<ActiveParkingIndicatorPresenter> {
  private Provider<NmfrParkingStartInteractor> interactorProvider;

  private Provider<NmfrParkingModuleNavigator> navigatorProvider;

  public ActiveParkingIndicatorPresenter_Factory(
      Provider<NmfrParkingStartInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ActiveParkingIndicatorPresenter get() {
    // The interactor is requested by its NmfrParkingStartInteractor type, so the presenter gets
    // whatever implementation the graph binds to that type, not necessarily the default one.
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static ActiveParkingIndicatorPresenter_Factory create(
      Provider<NmfrParkingStartInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> navigatorProvider) {
    return new ActiveParkingIndicatorPresenter_Factory(interactorProvider, navigatorProvider);
  }

  public static ActiveParkingIndicatorPresenter newInstance(
      NmfrParkingStartInteractor interactor, NmfrParkingModuleNavigator navigator) {
    // Every call returns a new presenter.
    return new ActiveParkingIndicatorPresenter(interactor, navigator);
  }
}
