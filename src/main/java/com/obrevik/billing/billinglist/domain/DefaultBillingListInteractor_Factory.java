package com.obrevik.billing.billinglist.domain;

import com.obrevik.billing.network.BillingService;
import com.obrevik.common.user.UserService;

import zj.a_2;

/**
 * Builds a DefaultBillingListInteractor from a billing service and a user service.
 */
public final class DefaultBillingListInteractor_Factory implements a_2<DefaultBillingListInteractor> {
  private final a_2<BillingService> serviceProvider;

  private final a_2<UserService> userServiceProvider;

  public DefaultBillingListInteractor_Factory(a_2<BillingService> serviceProvider,
      a_2<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultBillingListInteractor get() {
    // Reads both inputs on every call, and every call constructs a new interactor.
    return newInstance(serviceProvider.get(), userServiceProvider.get());
  }

  public static DefaultBillingListInteractor_Factory create(
      a_2<BillingService> serviceProvider, a_2<UserService> userServiceProvider) {
    return new DefaultBillingListInteractor_Factory(serviceProvider, userServiceProvider);
  }

  /**
   * The argument order must match the constructor: the billing service first, then the user
   * service.
   */
  public static DefaultBillingListInteractor newInstance(BillingService service,
      UserService userService) {
    return new DefaultBillingListInteractor(service, userService);
  }
}
