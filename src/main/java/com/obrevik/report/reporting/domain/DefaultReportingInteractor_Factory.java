/*
 * Creates a new DefaultReportingInteractor on each get() by resolving a ReportService and a
 * UserService from their providers and passing them to the constructor through newInstance. create
 * stores the providers without calling them, so nothing is built until get() runs.
 */
package com.obrevik.report.reporting.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.report.network.ReportService;

import javax.inject.Provider;

public final class DefaultReportingInteractor_Factory implements Provider {
  private final Provider<ReportService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultReportingInteractor_Factory(Provider<ReportService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static DefaultReportingInteractor_Factory create(
      Provider<ReportService> serviceProvider, Provider<UserService> userServiceProvider) {
    return new DefaultReportingInteractor_Factory(serviceProvider, userServiceProvider);
  }

  public static DefaultReportingInteractor newInstance(ReportService service,
      UserService userService) {
    return new DefaultReportingInteractor(service, userService);
  }

  @Override
  public DefaultReportingInteractor get() {
    // Nothing is cached, so two get() calls return two distinct interactors.
    return newInstance(serviceProvider.get(), userServiceProvider.get());
  }
}
