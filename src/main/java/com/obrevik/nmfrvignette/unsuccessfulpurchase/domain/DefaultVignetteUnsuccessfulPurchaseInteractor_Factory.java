package com.obrevik.nmfrvignette.unsuccessfulpurchase.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import zj.a_2;

/**
 * Builds the default unsuccessful-purchase interactor. Unlike the summary interactor, it takes no
 * billing service.
 */
public final class DefaultVignetteUnsuccessfulPurchaseInteractor_Factory implements a_2<DefaultVignetteUnsuccessfulPurchaseInteractor> {
  private final a_2<UserService> userServiceProvider;

  private final a_2<NmfrVignetteService> nmfrVignetteServiceProvider;

  public DefaultVignetteUnsuccessfulPurchaseInteractor_Factory(
      a_2<UserService> userServiceProvider,
      a_2<NmfrVignetteService> nmfrVignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrVignetteServiceProvider = nmfrVignetteServiceProvider;
  }

  @Override
  public DefaultVignetteUnsuccessfulPurchaseInteractor get() {
    // Each call requests both services again and constructs a new interactor.
    return newInstance(userServiceProvider.get(), nmfrVignetteServiceProvider.get());
  }

  public static DefaultVignetteUnsuccessfulPurchaseInteractor_Factory create(
      a_2<UserService> userServiceProvider,
      a_2<NmfrVignetteService> nmfrVignetteServiceProvider) {
    return new DefaultVignetteUnsuccessfulPurchaseInteractor_Factory(userServiceProvider, nmfrVignetteServiceProvider);
  }

  /**
   * Constructs the interactor from services the caller already holds.
   */
  public static DefaultVignetteUnsuccessfulPurchaseInteractor newInstance(UserService userService,
      NmfrVignetteService nmfrVignetteService) {
    return new DefaultVignetteUnsuccessfulPurchaseInteractor(userService, nmfrVignetteService);
  }
}
