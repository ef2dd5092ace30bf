/*
 * Builds presenters for the valid vignette list by taking an interactor, a user-module navigator
 * and an internal navigator from three injected providers and passing them to the presenter's
 * constructor. The providers are stored once, at construction. Each call to get() asks every
 * provider again, so whether the dependencies are shared or fresh depends on how those providers
 * were bound. The static newInstance lets callers that already hold the three dependencies skip
 * the providers.
 */
package com.obrevik.nmfrvignette.validvignettelist.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator;
import com.obrevik.nmfrvignette.validvignettelist.domain.NmfrValidVignetteListInteractor;

import javax.inject.Provider;

public final class NmfrValidVignetteListPresenter_Factory implements Provider {
  private final Provider<NmfrValidVignetteListInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  private final Provider<NmfrVignetteModuleInternalNavigator> internalNavigatorProvider;

  public NmfrValidVignetteListPresenter_Factory(
      Provider<NmfrValidVignetteListInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> internalNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.internalNavigatorProvider = internalNavigatorProvider;
  }

  @Override
  public NmfrValidVignetteListPresenter get() {
    // Every call builds a new presenter, because this class keeps no reference to one it built
    // before.
    return newInstance(interactorProvider.get(), userNavigatorProvider.get(), internalNavigatorProvider.get());
  }

  public static NmfrValidVignetteListPresenter_Factory create(
      Provider<NmfrValidVignetteListInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> internalNavigatorProvider) {
    return new NmfrValidVignetteListPresenter_Factory(interactorProvider, userNavigatorProvider, internalNavigatorProvider);
  }

  public static NmfrValidVignetteListPresenter newInstance(
      NmfrValidVignetteListInteractor interactor,
      UserModuleNavigator userNavigator,
      NmfrVignetteModuleInternalNavigator internalNavigator) {
    return new NmfrValidVignetteListPresenter(interactor, userNavigator, internalNavigator);
  }
}
