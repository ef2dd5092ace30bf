/*
 * Builds DefaultVoucherStatsInteractor objects around a coupon validator service resolved from a
 * provider when needed.
 */
package com.obrevik.couponvalidator.stats.domain;

import com.obrevik.couponvalidator.network.CouponValidatorService;

import javax.inject.Provider;

public final class DefaultVoucherStatsInteractor_Factory implements Provider {
  private final Provider<CouponValidatorService> serviceProvider;

  public DefaultVoucherStatsInteractor_Factory(Provider<CouponValidatorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DefaultVoucherStatsInteractor get() {
    // Resolves the service and constructs a fresh interactor on every call, caching nothing here.
    return newInstance(serviceProvider.get());
  }

  public static DefaultVoucherStatsInteractor_Factory create(Provider<CouponValidatorService> serviceProvider) {
    return new DefaultVoucherStatsInteractor_Factory(serviceProvider);
  }

  public static DefaultVoucherStatsInteractor newInstance(CouponValidatorService service) {
    return new DefaultVoucherStatsInteractor(service);
  }
}
