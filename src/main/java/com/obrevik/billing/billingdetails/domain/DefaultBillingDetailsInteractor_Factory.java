/*
 * Creates DefaultBillingDetailsInteractor instances from a BillingService provider and a
 * UserService provider. get reads both providers on every call and hands the results to
 * newInstance, which calls the constructor directly. create is the static way to build the factory
 * from its two providers.
 */
package com.obrevik.billing.billingdetails.domain;

import com.obrevik.billing.network.BillingService;
import com.obrevik.common.user.UserService;

import javax.inject.Provider;

public final class DefaultBillingDetailsInteractor_Factory implements
    Provider<DefaultBillingDetailsInteractor> {
  private final Provider<BillingService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultBillingDetailsInteractor_Factory(Provider<BillingService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultBillingDetailsInteractor get() {
    // Billing service is fetched before user service, matching the constructor's parameter order;
    // neither value is cached here.
    return newInstance(serviceProvider.get(), userServiceProvider.get());
  }

  public static DefaultBillingDetailsInteractor_Factory create(
      Provider<BillingService> serviceProvider, Provider<UserService> userServiceProvider) {
    return new DefaultBillingDetailsInteractor_Factory(serviceProvider, userServiceProvider);
  }

  public static DefaultBillingDetailsInteractor newInstance(BillingService service,
      UserService userService) {
    // Arguments go straight to the constructor with no null check in this method.
    return new DefaultBillingDetailsInteractor(service, userService);
  }
}
