/*
 * Builds DefaultCodeReaderInteractor objects around a coupon validator service resolved from a
 * provider at request time.
 */
package com.obrevik.couponvalidator.reader.domain;

import com.obrevik.couponvalidator.network.CouponValidatorService;

import javax.inject.Provider;

public final class DefaultCodeReaderInteractor_Factory implements Provider {
  private final Provider<CouponValidatorService> serviceProvider;

  public DefaultCodeReaderInteractor_Factory(Provider<CouponValidatorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DefaultCodeReaderInteractor get() {
    // Resolves the service anew and constructs a new interactor on every call, with no caching
    // here.
    return newInstance(serviceProvider.get());
  }

  public static DefaultCodeReaderInteractor_Factory create(Provider<CouponValidatorService> serviceProvider) {
    return new DefaultCodeReaderInteractor_Factory(serviceProvider);
  }

  public static DefaultCodeReaderInteractor newInstance(CouponValidatorService service) {
    return new DefaultCodeReaderInteractor(service);
  }
}
