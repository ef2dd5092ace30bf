package com.obrevik.nmfrvignette.vignettetypelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import zj.a_2;

/**
 * Keeps the UserService and NmfrVignetteService providers unresolved until get(). Unlike the buy
 * interactor, this one depends on the vignette service rather than the vehicle service.
 */
public final class DefaultVignetteTypeListInteractor_Factory implements a_2 {
  private final a_2<UserService> userServiceProvider;

  private final a_2<NmfrVignetteService> vignetteServiceProvider;

  public DefaultVignetteTypeListInteractor_Factory(a_2<UserService> userServiceProvider,
      a_2<NmfrVignetteService> vignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.vignetteServiceProvider = vignetteServiceProvider;
  }

  @Override
  public DefaultVignetteTypeListInteractor get() {
    // Every call fetches both services again and builds a new interactor.
    return newInstance(userServiceProvider.get(), vignetteServiceProvider.get());
  }

  public static DefaultVignetteTypeListInteractor_Factory create(
      a_2<UserService> userServiceProvider,
      a_2<NmfrVignetteService> vignetteServiceProvider) {
    return new DefaultVignetteTypeListInteractor_Factory(userServiceProvider, vignetteServiceProvider);
  }

  public static DefaultVignetteTypeListInteractor newInstance(UserService userService,
      NmfrVignetteService vignetteService) {
    return new DefaultVignetteTypeListInteractor(userService, vignetteService);
  }
}
