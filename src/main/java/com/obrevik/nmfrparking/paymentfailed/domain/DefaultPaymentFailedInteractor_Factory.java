/*
 * Builds DefaultPaymentFailedInteractor objects from a UserService and a NmfrParkingService. On
 * every call, get asks each stored provider for one value and hands both to newInstance, which is
 * the only place here that calls the constructor. create is a static alias for the constructor.
 */
package com.obrevik.nmfrparking.paymentfailed.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPaymentFailedInteractor_Factory implements Provider<DefaultPaymentFailedInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrParkingService> nmfrParkingServiceProvider;

  public DefaultPaymentFailedInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> nmfrParkingServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
  }

  @Override
  public DefaultPaymentFailedInteractor get() {
    // The user service is fetched before the parking service, in the same order as the constructor
    // parameters. A new interactor is built on every call.
    return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get());
  }

  public static DefaultPaymentFailedInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> nmfrParkingServiceProvider) {
    return new DefaultPaymentFailedInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider);
  }

  // Lets a caller that already holds both services build an interactor without wrapping them in
  // providers.
  public static DefaultPaymentFailedInteractor newInstance(UserService userService,
      NmfrParkingService nmfrParkingService) {
    return new DefaultPaymentFailedInteractor(userService, nmfrParkingService);
  }
}
