/*
 * Builds a DefaultBillingListInteractor from a BillingService and a UserService, each taken from
 * its own provider. get() asks both providers on every call, service first, and hands the results
 * to newInstance, which constructs a new interactor each time; create() only wraps the two
 * providers.
 */
package com.obrevik.billing.billinglist.domain;

import com.obrevik.billing.network.BillingService;
import com.obrevik.common.user.UserService;

import javax.inject.Provider;

public final class DefaultBillingListInteractor_Factory implements Provider<DefaultBillingListInteractor> {
  private final Provider<BillingService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultBillingListInteractor_Factory(Provider<BillingService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultBillingListInteractor get() {
    // Argument order matches the constructor: billing service, then user service.
    return newInstance(serviceProvider.get(), userServiceProvider.get());
  }

  public static DefaultBillingListInteractor_Factory create(
      Provider<BillingService> serviceProvider, Provider<UserService> userServiceProvider) {
    return new DefaultBillingListInteractor_Factory(serviceProvider, userServiceProvider);
  }

  public static DefaultBillingListInteractor newInstance(BillingService service,
      UserService userService) {
    return new DefaultBillingListInteractor(service, userService);
  }
}
