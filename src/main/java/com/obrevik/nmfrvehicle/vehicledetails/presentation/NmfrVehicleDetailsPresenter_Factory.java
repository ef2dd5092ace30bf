/*
 * Creates an NmfrVehicleDetailsPresenter from a details interactor, the vehicle module navigator
 * and the user module navigator. get() pulls each one from its provider and hands them to
 * newInstance, which calls the presenter constructor, so every get() yields a new presenter.
 */
package com.obrevik.nmfrvehicle.vehicledetails.presentation;

import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvehicle.vehicledetails.domain.NmfrVehicleDetailsInteractor;

import javax.inject.Provider;

public final class NmfrVehicleDetailsPresenter_Factory
    implements Provider<NmfrVehicleDetailsPresenter> {

  /**
   * The three providers are called once each per get(), in declaration order: interactor, then
   * navigator, then user navigator.
   */
  private Provider<NmfrVehicleDetailsInteractor> interactorProvider;
  private Provider<NmfrVehicleModuleNavigator> navigatorProvider;
  private Provider<UserModuleNavigator> userNavigatorProvider;

  public NmfrVehicleDetailsPresenter_Factory(
      Provider<NmfrVehicleDetailsInteractor> interactorProvider,
      Provider<NmfrVehicleModuleNavigator> navigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without any providers.
   */
  public static NmfrVehicleDetailsPresenter newInstance(
      NmfrVehicleDetailsInteractor interactor,
      NmfrVehicleModuleNavigator navigator,
      UserModuleNavigator userNavigator) {
    return new NmfrVehicleDetailsPresenter(interactor, navigator, userNavigator);
  }

  @Override
  public NmfrVehicleDetailsPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get(), userNavigatorProvider.get());
  }
}
