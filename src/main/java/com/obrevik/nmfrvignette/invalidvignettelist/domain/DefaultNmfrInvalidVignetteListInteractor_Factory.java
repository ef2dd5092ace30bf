/*
 * Builds DefaultNmfrInvalidVignetteListInteractor objects from a UserService and an
 * NmfrVignetteService. get pulls one value from each held provider and hands both to newInstance,
 * the only place the constructor is called. create is a static shortcut for the public
 * constructor.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import javax.inject.Provider;

public final class DefaultNmfrInvalidVignetteListInteractor_Factory implements Provider<DefaultNmfrInvalidVignetteListInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrVignetteService> nmfrVignetteServiceProvider;

  public DefaultNmfrInvalidVignetteListInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrVignetteServiceProvider = nmfrVignetteServiceProvider;
  }

  @Override
  public DefaultNmfrInvalidVignetteListInteractor get() {
    // Nothing is cached here: each call asks both providers again, user service first, and builds
    // a new interactor, so any sharing comes from the providers or from whoever keeps the result.
    return newInstance(userServiceProvider.get(), nmfrVignetteServiceProvider.get());
  }

  public static DefaultNmfrInvalidVignetteListInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    return new DefaultNmfrInvalidVignetteListInteractor_Factory(userServiceProvider, nmfrVignetteServiceProvider);
  }

  public static DefaultNmfrInvalidVignetteListInteractor newInstance(UserService userService,
      NmfrVignetteService nmfrVignetteService) {
    return new DefaultNmfrInvalidVignetteListInteractor(userService, nmfrVignetteService);
  }
}
