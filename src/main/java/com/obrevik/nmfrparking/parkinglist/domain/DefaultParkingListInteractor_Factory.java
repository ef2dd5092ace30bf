package com.obrevik.nmfrparking.parkinglist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import zj.a_2;

/**
 * Builds DefaultParkingListInteractor; it takes the same three dependency types as the parking
 * details interactor.
 */
public final class DefaultParkingListInteractor_Factory implements a_2 {
  private final a_2<UserService> userServiceProvider;

  private final a_2<NmfrParkingService> nmfrParkingServiceProvider;

  private final a_2<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider;

  public DefaultParkingListInteractor_Factory(a_2<UserService> userServiceProvider,
      a_2<NmfrParkingService> nmfrParkingServiceProvider,
      a_2<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
    this.nmfrDailyTicketRepositoryProvider = nmfrDailyTicketRepositoryProvider;
  }

  @Override
  public DefaultParkingListInteractor get() {
    // Providers are resolved in the order user service, parking service, daily ticket repository,
    // and a new interactor is made per call.
    return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get(), nmfrDailyTicketRepositoryProvider.get());
  }

  public static DefaultParkingListInteractor_Factory create(
      a_2<UserService> userServiceProvider,
      a_2<NmfrParkingService> nmfrParkingServiceProvider,
      a_2<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider) {
    return new DefaultParkingListInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider, nmfrDailyTicketRepositoryProvider);
  }

  /**
   * Direct construction path; argument order must follow DefaultParkingListInteractor's
   * constructor.
   */
  public static DefaultParkingListInteractor newInstance(UserService userService,
      NmfrParkingService nmfrParkingService,
      NmfrDailyTicketRepository nmfrDailyTicketRepository) {
    return new DefaultParkingListInteractor(userService, nmfrParkingService, nmfrDailyTicketRepository);
  }
}
