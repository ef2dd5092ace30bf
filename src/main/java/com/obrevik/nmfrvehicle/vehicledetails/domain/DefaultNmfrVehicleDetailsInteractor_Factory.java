/*
 * Builds a DefaultNmfrVehicleDetailsInteractor from an NmfrVehicleService and a UserService, each
 * fetched from its provider when get() runs. Every get() constructs a new interactor directly,
 * without going through any module.
 */
package com.obrevik.nmfrvehicle.vehicledetails.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrcommon.network.NmfrVehicleService;

import javax.inject.Provider;

public final class DefaultNmfrVehicleDetailsInteractor_Factory
    implements Provider<DefaultNmfrVehicleDetailsInteractor> {
  private Provider<NmfrVehicleService> serviceProvider;
  private Provider<UserService> userServiceProvider;

  public DefaultNmfrVehicleDetailsInteractor_Factory(Provider<NmfrVehicleService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static DefaultNmfrVehicleDetailsInteractor newInstance(
      NmfrVehicleService service, UserService userService) {
    // Constructs the interactor directly with no Preconditions check, since a constructor cannot
    // return null.
    return new DefaultNmfrVehicleDetailsInteractor(service, userService);
  }

  @Override
  public DefaultNmfrVehicleDetailsInteractor get() {
    return newInstance(serviceProvider.get(), userServiceProvider.get());
  }
}
