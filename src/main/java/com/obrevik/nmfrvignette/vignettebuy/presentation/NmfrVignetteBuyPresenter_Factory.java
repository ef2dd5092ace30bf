/*
 * Assembles NmfrVignetteBuyPresenter instances from four injected providers: the buy interactor,
 * the user-module navigator, the vehicle-module navigator and the vignette module's internal
 * navigator. The providers live in final fields that the constructor sets once, and create offers
 * the same construction as a static call. get() resolves all four providers on each call and hands
 * the results to newInstance, the only place here that calls the presenter constructor. A change
 * to that constructor's parameters therefore needs matching changes to the fields, the
 * constructor, create, get and newInstance.
 */
package com.obrevik.nmfrvignette.vignettebuy.presentation;

import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator;
import com.obrevik.nmfrvignette.vignettebuy.domain.NmfrVignetteBuyInteractor;

import javax.inject.Provider;

public final class NmfrVignetteBuyPresenter_Factory implements Provider {
  private final Provider<NmfrVignetteBuyInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  private final Provider<NmfrVehicleModuleNavigator> vehicleNavigatorProvider;

  private final Provider<NmfrVignetteModuleInternalNavigator> internalNavigatorProvider;

  public NmfrVignetteBuyPresenter_Factory(Provider<NmfrVignetteBuyInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVehicleModuleNavigator> vehicleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> internalNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.vehicleNavigatorProvider = vehicleNavigatorProvider;
    this.internalNavigatorProvider = internalNavigatorProvider;
  }

  @Override
  public NmfrVignetteBuyPresenter get() {
    // Each call builds a separate presenter, querying the providers in the constructor's parameter
    // order.
    return newInstance(interactorProvider.get(), userNavigatorProvider.get(), vehicleNavigatorProvider.get(), internalNavigatorProvider.get());
  }

  public static NmfrVignetteBuyPresenter_Factory create(
      Provider<NmfrVignetteBuyInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVehicleModuleNavigator> vehicleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> internalNavigatorProvider) {
    return new NmfrVignetteBuyPresenter_Factory(interactorProvider, userNavigatorProvider, vehicleNavigatorProvider, internalNavigatorProvider);
  }

  public static NmfrVignetteBuyPresenter newInstance(NmfrVignetteBuyInteractor interactor,
      UserModuleNavigator userNavigator, NmfrVehicleModuleNavigator vehicleNavigator,
      NmfrVignetteModuleInternalNavigator internalNavigator) {
    return new NmfrVignetteBuyPresenter(interactor, userNavigator, vehicleNavigator, internalNavigator);
  }
}
