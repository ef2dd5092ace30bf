package com.obrevik.nmfrparking.zonelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultZoneListInteractor_Factory implements a_2<DefaultZoneListInteractor> {
  private final a_2<UserService> userServiceProvider;

  private final a_2<NmfrParkingService> nmfrParkingServiceProvider;

  public DefaultZoneListInteractor_Factory(a_2<UserService> userServiceProvider,
      a_2<NmfrParkingService> nmfrParkingServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
  }

  @Override
  public DefaultZoneListInteractor get() {
    // Every call yields a new interactor instance.
    return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get());
  }

  public static DefaultZoneListInteractor_Factory create(a_2<UserService> userServiceProvider,
      a_2<NmfrParkingService> nmfrParkingServiceProvider) {
    return new DefaultZoneListInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider);
  }

  // Arguments go in constructor order: user service, then parking service.
  public static DefaultZoneListInteractor newInstance(UserService userService,
      NmfrParkingService nmfrParkingService) {
    return new DefaultZoneListInteractor(userService, nmfrParkingService);
  }
}
