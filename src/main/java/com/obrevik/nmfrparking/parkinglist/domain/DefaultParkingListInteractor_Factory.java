/*
 * Creates DefaultParkingListInteractor objects from the same three collaborator types the details
 * interactor uses: user service, parking network service and daily ticket repository. The stored
 * providers are resolved on every get call, and their results go unchanged to newInstance, which
 * runs the interactor constructor. Sharing of those collaborators between instances depends only
 * on the supplied providers.
 */
package com.obrevik.nmfrparking.parkinglist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import javax.inject.Provider;

public final class DefaultParkingListInteractor_Factory implements Provider {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrParkingService> nmfrParkingServiceProvider;

  private final Provider<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider;

  public DefaultParkingListInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> nmfrParkingServiceProvider,
      Provider<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
    this.nmfrDailyTicketRepositoryProvider = nmfrDailyTicketRepositoryProvider;
  }

  @Override
  public DefaultParkingListInteractor get() {
    // Arguments evaluate left to right, so the user service is resolved first and the ticket
    // repository last. Each call returns a new interactor.
    return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get(), nmfrDailyTicketRepositoryProvider.get());
  }

  public static DefaultParkingListInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> nmfrParkingServiceProvider,
      Provider<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider) {
    return new DefaultParkingListInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider, nmfrDailyTicketRepositoryProvider);
  }

  public static DefaultParkingListInteractor newInstance(UserService userService,
      NmfrParkingService nmfrParkingService,
      NmfrDailyTicketRepository nmfrDailyTicketRepository) {
    return new DefaultParkingListInteractor(userService, nmfrParkingService, nmfrDailyTicketRepository);
  }
}
