package com.obrevik.nmfrparking.parkingdetails.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import zj.a_2;

/**
 * Builds DefaultParkingDetailsInteractor from three providers and holds no state besides them.
 */
public final class DefaultParkingDetailsInteractor_Factory implements a_2 {
  private final a_2<UserService> userServiceProvider;

  private final a_2<NmfrParkingService> nmfrParkingServiceProvider;

  private final a_2<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider;

  public DefaultParkingDetailsInteractor_Factory(a_2<UserService> userServiceProvider,
      a_2<NmfrParkingService> nmfrParkingServiceProvider,
      a_2<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrParkingServiceProvider = nmfrParkingServiceProvider;
    this.nmfrDailyTicketRepositoryProvider = nmfrDailyTicketRepositoryProvider;
  }

  @Override
  public DefaultParkingDetailsInteractor get() {
    // Providers are asked in constructor-argument order: user service, parking service, then daily
    // ticket repository. Nothing is kept, so each call yields a new interactor.
    return newInstance(userServiceProvider.get(), nmfrParkingServiceProvider.get(), nmfrDailyTicketRepositoryProvider.get());
  }

  public static DefaultParkingDetailsInteractor_Factory create(
      a_2<UserService> userServiceProvider,
      a_2<NmfrParkingService> nmfrParkingServiceProvider,
      a_2<NmfrDailyTicketRepository> nmfrDailyTicketRepositoryProvider) {
    return new DefaultParkingDetailsInteractor_Factory(userServiceProvider, nmfrParkingServiceProvider, nmfrDailyTicketRepositoryProvider);
  }

  /**
   * Builds the interactor from ready dependencies without providers; argument order must match the
   * constructor's.
   */
  public static DefaultParkingDetailsInteractor newInstance(UserService userService,
      NmfrParkingService nmfrParkingService,
      NmfrDailyTicketRepository nmfrDailyTicketRepository) {
    return new DefaultParkingDetailsInteractor(userService, nmfrParkingService, nmfrDailyTicketRepository);
  }
}
