/*
 * Builds DefaultVoucherListInteractor objects from a coupon validator service and a user service,
 * each pulled from its own provider only when an interactor is requested.
 */
package com.obrevik.couponvalidator.list.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.couponvalidator.network.CouponValidatorService;

import javax.inject.Provider;

public final class DefaultVoucherListInteractor_Factory implements Provider {
  private final Provider<CouponValidatorService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultVoucherListInteractor_Factory(Provider<CouponValidatorService> serviceProvider, Provider<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultVoucherListInteractor get() {
    // Both providers are queried on every call, the service first and then the user service, and a
    // new interactor is constructed each time, with nothing cached here.
    return newInstance(serviceProvider.get(), userServiceProvider.get());
  }

  public static DefaultVoucherListInteractor_Factory create(Provider<CouponValidatorService> serviceProvider, Provider<UserService> userServiceProvider) {
    return new DefaultVoucherListInteractor_Factory(serviceProvider, userServiceProvider);
  }

  /**
   * Builds directly from ready values without any provider; get() delegates here, so construction
   * happens in one place.
   */
  public static DefaultVoucherListInteractor newInstance(CouponValidatorService service, UserService userService) {
    return new DefaultVoucherListInteractor(service, userService);
  }
}
