/*
 * Supplies ParkingStartPresenter instances from four providers: the parking-start interactor and
 * navigators for the user, vehicle and parking modules. On each call, get() asks every provider
 * for a value and forwards the values to newInstance, which invokes the presenter constructor.
 * create builds the factory from the same four providers.
 */
package com.obrevik.nmfrparking.parkingstart.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.parkingstart.domain.NmfrParkingStartInteractor;

import javax.inject.Provider;

public final class ParkingStartPresenter_Factory implements Provider<ParkingStartPresenter> {
  private final Provider<NmfrParkingStartInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  private final Provider<NmfrVehicleModuleNavigator> vehicleNavigatorProvider;

  private final Provider<NmfrParkingModuleNavigator> parkingNavigatorProvider;

  public ParkingStartPresenter_Factory(Provider<NmfrParkingStartInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVehicleModuleNavigator> vehicleNavigatorProvider,
      Provider<NmfrParkingModuleNavigator> parkingNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.vehicleNavigatorProvider = vehicleNavigatorProvider;
    this.parkingNavigatorProvider = parkingNavigatorProvider;
  }

  @Override
  public ParkingStartPresenter get() {
    // Providers are queried in field order, starting with the interactor. If one of them throws,
    // the later ones are not called and no presenter is built.
    return newInstance(interactorProvider.get(), userNavigatorProvider.get(), vehicleNavigatorProvider.get(), parkingNavigatorProvider.get());
  }

  public static ParkingStartPresenter_Factory create(
      Provider<NmfrParkingStartInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVehicleModuleNavigator> vehicleNavigatorProvider,
      Provider<NmfrParkingModuleNavigator> parkingNavigatorProvider) {
    return new ParkingStartPresenter_Factory(interactorProvider, userNavigatorProvider, vehicleNavigatorProvider, parkingNavigatorProvider);
  }

  public static ParkingStartPresenter newInstance(NmfrParkingStartInteractor interactor,
      UserModuleNavigator userNavigator, NmfrVehicleModuleNavigator vehicleNavigator,
      NmfrParkingModuleNavigator parkingNavigator) {
    // The three navigator parameters have distinct types, so a mix-up fails to compile. The
    // constructor must still keep this exact order of types.
    return new ParkingStartPresenter(interactor, userNavigator, vehicleNavigator, parkingNavigator);
  }
}
