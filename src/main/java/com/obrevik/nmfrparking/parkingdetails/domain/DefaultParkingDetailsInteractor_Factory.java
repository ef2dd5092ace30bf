/*
 * Creates DefaultParkingDetailsInteractor objects from three collaborators: a user service, the
 * parking network service and the daily ticket repository. The constructor stores one provider per
 * collaborator. get resolves all three and passes them to newInstance, which calls the interactor
 * constructor. Each get asks the providers again, so whether instances share collaborators depends
 * only on how those providers behave.
 */
package com.obrevik.nmfrparking.parkingdetails.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import javax.inject.Provider;

public final class DefaultParkingDetailsInteractor_Factory implements Provider {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrParkingService> nmfrParkingServiceProvider;

  private final Provider<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider;

  public DefaultParkingDetailsInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> nmfrParkingServiceProvider,
      Provider<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
    this.nmfrDailyTicketRepositoryProvider = nmfrDailyTicketRepositoryProvider;
  }

  @Override
  public DefaultParkingDetailsInteractor get() {
    // Java evaluates these arguments left to right, so the user service is resolved first and the
    // ticket repository last. Any side effects of the providers run in that order, and each call
    // builds a new interactor.
    return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get(), nmfrDailyTicketRepositoryProvider.get());
  }

  public static DefaultParkingDetailsInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> nmfrParkingServiceProvider,
      Provider<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider) {
    return new DefaultParkingDetailsInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider, nmfrDailyTicketRepositoryProvider);
  }

  public static DefaultParkingDetailsInteractor newInstance(UserService userService,
      NmfrParkingService nmfrParkingService,
      NmfrDailyTicketRepository nmfrDailyTicketRepository) {
    return new DefaultParkingDetailsInteractor(userService, nmfrParkingService, nmfrDailyTicketRepository);
  }
}
