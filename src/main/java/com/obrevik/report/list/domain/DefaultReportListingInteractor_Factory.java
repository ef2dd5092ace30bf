/*
 * Builds a new DefaultReportListingInteractor on every get() from a ReportService and a
 * UserService taken from their providers. newInstance does the same construction for callers that
 * already hold both services. create only stores the two providers and does not resolve them.
 */
package com.obrevik.report.list.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.report.network.ReportService;

import javax.inject.Provider;

public final class DefaultReportListingInteractor_Factory implements Provider {
  private final Provider<ReportService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultReportListingInteractor_Factory(Provider<ReportService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static DefaultReportListingInteractor_Factory create(
      Provider<ReportService> serviceProvider, Provider<UserService> userServiceProvider) {
    return new DefaultReportListingInteractor_Factory(serviceProvider, userServiceProvider);
  }

  public static DefaultReportListingInteractor newInstance(ReportService service,
      UserService userService) {
    return new DefaultReportListingInteractor(service, userService);
  }

  @Override
  public DefaultReportListingInteractor get() {
    // The providers are resolved in constructor argument order, the report service first and then
    // the user service.
    return newInstance(serviceProvider.get(), userServiceProvider.get());
  }
}
