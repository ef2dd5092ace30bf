/*
 * Creates DefaultNmfrVignetteBuyInteractor objects from a user service and a vehicle service, each
 * obtained through its own provider. get() pulls both services on each call and forwards them to
 * newInstance, which calls the constructor directly. create only wraps the given providers in a
 * new factory and calls neither of them.
 */
package com.obrevik.nmfrvignette.vignettebuy.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrcommon.network.NmfrVehicleService;

import javax.inject.Provider;

public final class DefaultNmfrVignetteBuyInteractor_Factory implements Provider {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrVehicleService> vehicleServiceProvider;

  public DefaultNmfrVignetteBuyInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrVehicleService> vehicleServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public DefaultNmfrVignetteBuyInteractor get() {
    // The user service is fetched before the vehicle service, matching the constructor's parameter
    // order.
    return newInstance(userServiceProvider.get(), vehicleServiceProvider.get());
  }

  public static DefaultNmfrVignetteBuyInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrVehicleService> vehicleServiceProvider) {
    return new DefaultNmfrVignetteBuyInteractor_Factory(userServiceProvider, vehicleServiceProvider);
  }

  public static DefaultNmfrVignetteBuyInteractor newInstance(UserService userService,
      NmfrVehicleService vehicleService) {
    return new DefaultNmfrVignetteBuyInteractor(userService, vehicleService);
  }
}
