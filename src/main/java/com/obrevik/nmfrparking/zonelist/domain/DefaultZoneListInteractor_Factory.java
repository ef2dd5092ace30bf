/*
 * Builds DefaultZoneListInteractor objects from a UserService and a NmfrParkingService. get pulls
 * one value from each stored provider per call and passes them to newInstance, the single place
 * that calls the constructor. create is a static alias for the constructor.
 */
package com.obrevik.nmfrparking.zonelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultZoneListInteractor_Factory implements Provider<DefaultZoneListInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrParkingService> nmfrParkingServiceProvider;

  public DefaultZoneListInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> nmfrParkingServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
  }

  @Override
  public DefaultZoneListInteractor get() {
    // A new interactor is built on every call. The user service is requested before the parking
    // service, matching the parameter order of newInstance.
    return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get());
  }

  public static DefaultZoneListInteractor_Factory create(Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> nmfrParkingServiceProvider) {
    return new DefaultZoneListInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider);
  }

  // Lets code that already holds both services construct an interactor directly, bypassing the
  // providers.
  public static DefaultZoneListInteractor newInstance(UserService userService,
      NmfrParkingService nmfrParkingService) {
    return new DefaultZoneListInteractor(userService, nmfrParkingService);
  }
}
