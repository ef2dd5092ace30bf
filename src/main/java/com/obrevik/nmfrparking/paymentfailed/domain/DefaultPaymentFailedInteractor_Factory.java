package com.obrevik.nmfrparking.paymentfailed.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPaymentFailedInteractor_Factory implements a_2<DefaultPaymentFailedInteractor> {
  private final a_2<UserService> userServiceProvider;

  private final a_2<NmfrParkingService> nmfrParkingServiceProvider;

  public DefaultPaymentFailedInteractor_Factory(a_2<UserService> userServiceProvider,
      a_2<NmfrParkingService> nmfrParkingServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
  }

  @Override
  public DefaultPaymentFailedInteractor get() {
    // Each call constructs a fresh interactor, and both services are resolved again every time.
    return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get());
  }

  public static DefaultPaymentFailedInteractor_Factory create(
      a_2<UserService> userServiceProvider,
      a_2<NmfrParkingService> nmfrParkingServiceProvider) {
    return new DefaultPaymentFailedInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider);
  }

  // Argument order must match the DefaultPaymentFailedInteractor constructor: user service first,
  // then parking service.
  public static DefaultPaymentFailedInteractor newInstance(UserService userService,
      NmfrParkingService nmfrParkingService) {
    return new DefaultPaymentFailedInteractor(userService, nmfrParkingService);
  }
}
