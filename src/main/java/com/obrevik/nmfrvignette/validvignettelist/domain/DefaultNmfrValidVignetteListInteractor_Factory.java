/*
 * Constructs DefaultNmfrValidVignetteListInteractor from a user service and a vignette service
 * obtained through two javax.inject.Provider handles. The providers are fixed when the factory is
 * built, either by the constructor or by create. Every get() reads both again and hands them to
 * newInstance, which runs the constructor, so no interactor is cached here.
 */
package com.obrevik.nmfrvignette.validvignettelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrvignette.network.NmfrVignetteService;

import javax.inject.Provider;

public final class DefaultNmfrValidVignetteListInteractor_Factory implements Provider<DefaultNmfrValidVignetteListInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrVignetteService> nmfrVignetteServiceProvider;

  public DefaultNmfrValidVignetteListInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrVignetteServiceProvider = nmfrVignetteServiceProvider;
  }

  @Override
  public DefaultNmfrValidVignetteListInteractor get() {
    // Arguments are evaluated left to right: the user service first, then the vignette service, as
    // the constructor expects.
    return newInstance(userServiceProvider.get(), nmfrVignetteServiceProvider.get());
  }

  public static DefaultNmfrValidVignetteListInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrVignetteService> nmfrVignetteServiceProvider) {
    return new DefaultNmfrValidVignetteListInteractor_Factory(userServiceProvider, nmfrVignetteServiceProvider);
  }

  public static DefaultNmfrValidVignetteListInteractor newInstance(UserService userService,
      NmfrVignetteService nmfrVignetteService) {
    return new DefaultNmfrValidVignetteListInteractor(userService, nmfrVignetteService);
  }
}
