package com.obrevik.nmfrvignette.invalidvignettelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import zj.a_2;

/**
 * Builds the default list interactor from a user service and a vignette service, read from their
 * providers on every get().
 */
public final class DefaultNmfrInvalidVignetteListInteractor_Factory implements a_2<DefaultNmfrInvalidVignetteListInteractor> {
  private final a_2<UserService> userServiceProvider;

  private final a_2<NmfrVignetteService> nmfrVignetteServiceProvider;

  public DefaultNmfrInvalidVignetteListInteractor_Factory(a_2<UserService> userServiceProvider,
      a_2<NmfrVignetteService> nmfrVignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrVignetteServiceProvider = nmfrVignetteServiceProvider;
  }

  @Override
  public DefaultNmfrInvalidVignetteListInteractor get() {
    // Java evaluates arguments left to right, so the user service is requested before the vignette
    // service; nothing is cached between calls.
    return newInstance(userServiceProvider.get(), nmfrVignetteServiceProvider.get());
  }

  public static DefaultNmfrInvalidVignetteListInteractor_Factory create(
      a_2<UserService> userServiceProvider,
      a_2<NmfrVignetteService> nmfrVignetteServiceProvider) {
    return new DefaultNmfrInvalidVignetteListInteractor_Factory(userServiceProvider, nmfrVignetteServiceProvider);
  }

  /**
   * Builds the interactor from services the caller already holds, without touching any provider.
   */
  public static DefaultNmfrInvalidVignetteListInteractor newInstance(UserService userService,
      NmfrVignetteService nmfrVignetteService) {
    return new DefaultNmfrInvalidVignetteListInteractor(userService, nmfrVignetteService);
  }
}
