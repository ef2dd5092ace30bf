/*
 * Creates DefaultVignetteTypeListInteractor objects from a user service and a vignette service
 * supplied by two providers. get() fetches both services on each call and forwards them to
 * newInstance, which calls the constructor. create only stores the given providers in a new
 * factory and calls neither of them.
 */
package com.obrevik.nmfrvignette.vignettetypelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import javax.inject.Provider;

public final class DefaultVignetteTypeListInteractor_Factory implements Provider {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrVignetteService> vignetteServiceProvider;

  public DefaultVignetteTypeListInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> vignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.vignetteServiceProvider = vignetteServiceProvider;
  }

  @Override
  public DefaultVignetteTypeListInteractor get() {
    // The services go in constructor order: the user service first, then the vignette service.
    return newInstance(userServiceProvider.get(), vignetteServiceProvider.get());
  }

  public static DefaultVignetteTypeListInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> vignetteServiceProvider) {
    return new DefaultVignetteTypeListInteractor_Factory(userServiceProvider, vignetteServiceProvider);
  }

  public static DefaultVignetteTypeListInteractor newInstance(UserService userService,
      NmfrVignetteService vignetteService) {
    return new DefaultVignetteTypeListInteractor(userService, vignetteService);
  }
}
