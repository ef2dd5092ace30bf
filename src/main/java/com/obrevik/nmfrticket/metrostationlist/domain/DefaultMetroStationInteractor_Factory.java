/*
 * Builds DefaultMetroStationInteractor objects from a user service and a ticket service. get()
 * pulls both dependencies from the stored providers and calls the constructor. newInstance takes
 * the two values directly, so callers that already hold them skip the providers.
 */
package com.obrevik.nmfrticket.metrostationlist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultMetroStationInteractor_Factory implements Provider<DefaultMetroStationInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrTicketService> nmfrTicketServiceProvider;

  public DefaultMetroStationInteractor_Factory(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
  }

  @Override
  public DefaultMetroStationInteractor get() {
    // Each call constructs a new interactor. The user service provider is asked before the ticket
    // service provider, matching the constructor's argument order.
    return new DefaultMetroStationInteractor(userServiceProvider.get(), nmfrTicketServiceProvider.get());
  }

  public static DefaultMetroStationInteractor_Factory create(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider) {
    return new DefaultMetroStationInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider);
  }

  public static DefaultMetroStationInteractor newInstance(UserService userService, NmfrTicketService nmfrTicketService) {
    return new DefaultMetroStationInteractor(userService, nmfrTicketService);
  }
}
