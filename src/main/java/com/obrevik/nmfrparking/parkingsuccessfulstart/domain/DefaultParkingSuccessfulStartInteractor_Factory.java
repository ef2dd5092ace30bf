/*
 * Builds DefaultParkingSuccessfulStartInteractor objects from providers of a user service, a
 * parking service and a daily ticket repository. On each call, get() resolves the three providers
 * and passes the values to newInstance, which calls the interactor constructor. newInstance can
 * also be called directly with ready values, which skips the providers.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository;
import com.obrevik.nmfrparking.network.NmfrParkingService;

import javax.inject.Provider;

public final class DefaultParkingSuccessfulStartInteractor_Factory implements Provider<DefaultParkingSuccessfulStartInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrParkingService> parkingServiceProvider;

  private final Provider<NmfrDailyTicketRepository> dailyTicketRepositoryProvider;

  public DefaultParkingSuccessfulStartInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> parkingServiceProvider,
      Provider<NmfrDailyTicketRepository> dailyTicketRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.parkingServiceProvider = parkingServiceProvider;
    this.dailyTicketRepositoryProvider = dailyTicketRepositoryProvider;
  }

  @Override
  public DefaultParkingSuccessfulStartInteractor get() {
    // Nothing is cached here, so two calls yield two interactors.
    return newInstance(userServiceProvider.get(), parkingServiceProvider.get(), dailyTicketRepositoryProvider.get());
  }

  public static DefaultParkingSuccessfulStartInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrParkingService> parkingServiceProvider,
      Provider<NmfrDailyTicketRepository> dailyTicketRepositoryProvider) {
    return new DefaultParkingSuccessfulStartInteractor_Factory(userServiceProvider, parkingServiceProvider, dailyTicketRepositoryProvider);
  }

  public static DefaultParkingSuccessfulStartInteractor newInstance(UserService userService,
      NmfrParkingService parkingService, NmfrDailyTicketRepository dailyTicketRepository) {
    // The interactor constructor must accept the user service, the parking service and the
    // repository in this order.
    return new DefaultParkingSuccessfulStartInteractor(userService, parkingService, dailyTicketRepository);
  }
}
