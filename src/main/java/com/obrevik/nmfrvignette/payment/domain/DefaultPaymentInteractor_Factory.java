package com.obrevik.nmfrvignette.payment.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import zj.a_2;

/**
 * Creates the default payment interactor from a user service and a vignette service on every
 * get().
 */
public final class DefaultPaymentInteractor_Factory implements a_2<DefaultPaymentInteractor> {
  private final a_2<UserService> userServiceProvider;

  private final a_2<NmfrVignetteService> nmfrVignetteServiceProvider;

  public DefaultPaymentInteractor_Factory(a_2<UserService> userServiceProvider,
      a_2<NmfrVignetteService> nmfrVignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrVignetteServiceProvider = nmfrVignetteServiceProvider;
  }

  @Override
  public DefaultPaymentInteractor get() {
    // The user service is requested first, since Java evaluates arguments left to right; no
    // instance is kept between calls.
    return newInstance(userServiceProvider.get(), nmfrVignetteServiceProvider.get());
  }

  public static DefaultPaymentInteractor_Factory create(a_2<UserService> userServiceProvider,
      a_2<NmfrVignetteService> nmfrVignetteServiceProvider) {
    return new DefaultPaymentInteractor_Factory(userServiceProvider, nmfrVignetteServiceProvider);
  }

  /**
   * Static path for callers that already hold both services; no provider is consulted.
   */
  public static DefaultPaymentInteractor newInstance(UserService userService,
      NmfrVignetteService nmfrVignetteService) {
    return new DefaultPaymentInteractor(userService, nmfrVignetteService);
  }
}
