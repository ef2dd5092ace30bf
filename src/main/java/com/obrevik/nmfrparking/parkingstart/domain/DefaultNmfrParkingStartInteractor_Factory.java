/*
 * Builds DefaultNmfrParkingStartInteractor objects for Dagger from three providers kept since
 * construction: a user service, a parking service and a vehicle service. get() pulls one value
 * from each provider and hands them to newInstance, which calls the interactor's constructor.
 * create is a static way to build the factory itself from the same providers.
 */
package com.obrevik.nmfrparking.parkingstart.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrcommon.network.NmfrVehicleService;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import javax.inject.Provider;

public final class DefaultNmfrParkingStartInteractor_Factory implements Provider<DefaultNmfrParkingStartInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrParkingService> parkingServiceProvider;

  private final Provider<NmfrVehicleService> vehicleServiceProvider;

  public DefaultNmfrParkingStartInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> parkingServiceProvider,
      Provider<NmfrVehicleService> vehicleServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.parkingServiceProvider = parkingServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public DefaultNmfrParkingStartInteractor get() {
    // Each call builds a new interactor, but whether the three services are shared depends on how
    // their own providers are bound.
    return newInstance(userServiceProvider.get(), parkingServiceProvider.get(), vehicleServiceProvider.get());
  }

  public static DefaultNmfrParkingStartInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> parkingServiceProvider,
      Provider<NmfrVehicleService> vehicleServiceProvider) {
    return new DefaultNmfrParkingStartInteractor_Factory(userServiceProvider, parkingServiceProvider, vehicleServiceProvider);
  }

  public static DefaultNmfrParkingStartInteractor newInstance(UserService userService,
      NmfrParkingService parkingService, NmfrVehicleService vehicleService) {
    // Arguments are passed in constructor order, so any reordering of the interactor's constructor
    // parameters needs the same change here.
    return new DefaultNmfrParkingStartInteractor(userService, parkingService, vehicleService);
  }
}
