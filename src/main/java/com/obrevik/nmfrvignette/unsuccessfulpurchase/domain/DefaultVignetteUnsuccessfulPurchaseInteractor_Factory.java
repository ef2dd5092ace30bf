/*
 * Constructs DefaultVignetteUnsuccessfulPurchaseInteractor from a user service and a vignette
 * service, each held behind a javax.inject.Provider handle. get() fetches both services on every
 * call and delegates to newInstance, which invokes the two-argument constructor. No billing
 * service is involved, unlike the summary interactor's factory. The providers fixed by the
 * constructor or by create are never replaced.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import javax.inject.Provider;

public final class DefaultVignetteUnsuccessfulPurchaseInteractor_Factory implements Provider<DefaultVignetteUnsuccessfulPurchaseInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrVignetteService> nmfrVignetteServiceProvider;

  public DefaultVignetteUnsuccessfulPurchaseInteractor_Factory(
      Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrVignetteServiceProvider = nmfrVignetteServiceProvider;
  }

  @Override
  public DefaultVignetteUnsuccessfulPurchaseInteractor get() {
    // The user service is read before the vignette service, matching the constructor's parameter
    // order.
    return newInstance(userServiceProvider.get(), nmfrVignetteServiceProvider.get());
  }

  public static DefaultVignetteUnsuccessfulPurchaseInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    return new DefaultVignetteUnsuccessfulPurchaseInteractor_Factory(userServiceProvider, nmfrVignetteServiceProvider);
  }

  public static DefaultVignetteUnsuccessfulPurchaseInteractor newInstance(UserService userService,
      NmfrVignetteService nmfrVignetteService) {
    return new DefaultVignetteUnsuccessfulPurchaseInteractor(userService, nmfrVignetteService);
  }
}
