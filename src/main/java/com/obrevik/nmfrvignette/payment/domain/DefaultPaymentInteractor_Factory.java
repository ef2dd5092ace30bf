/*
 * Builds DefaultPaymentInteractor objects from a UserService and an NmfrVignetteService, with the
 * same shape as the invalid vignette list interactor factory. get reads each held provider once
 * per call and passes both values to newInstance, the single place the constructor runs.
 */
package com.obrevik.nmfrvignette.payment.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import javax.inject.Provider;

public final class DefaultPaymentInteractor_Factory implements Provider<DefaultPaymentInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrVignetteService> nmfrVignetteServiceProvider;

  public DefaultPaymentInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrVignetteServiceProvider = nmfrVignetteServiceProvider;
  }

  @Override
  public DefaultPaymentInteractor get() {
    // The user service is fetched before the vignette service, and a new interactor is built on
    // every call.
    return newInstance(userServiceProvider.get(), nmfrVignetteServiceProvider.get());
  }

  public static DefaultPaymentInteractor_Factory create(Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    return new DefaultPaymentInteractor_Factory(userServiceProvider, nmfrVignetteServiceProvider);
  }

  public static DefaultPaymentInteractor newInstance(UserService userService,
      NmfrVignetteService nmfrVignetteService) {
    return new DefaultPaymentInteractor(userService, nmfrVignetteService);
  }
}
