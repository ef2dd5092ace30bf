/*
 * Builds NmfrInvalidVignetteListPresenter objects from an interactor and two navigators. get reads
 * the three held providers in the order interactor, user module navigator, internal navigator. It
 * passes the values in that same order to newInstance, which calls the presenter constructor. Code
 * that already holds the three dependencies can call newInstance directly and skip the providers.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator;
import com.obrevik.nmfrvignette.invalidvignettelist.domain.NmfrInvalidVignetteListInteractor;

import javax.inject.Provider;

public final class NmfrInvalidVignetteListPresenter_Factory implements Provider<NmfrInvalidVignetteListPresenter> {
  /**
   * Typed by the interface, so the presenter receives whatever the
   * NmfrInvalidVignetteListInteractor binding supplies, for example the module factory above that
   * returns the default interactor after a null check.
   */
  private final Provider<NmfrInvalidVignetteListInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider;

  public NmfrInvalidVignetteListPresenter_Factory(
      Provider<NmfrInvalidVignetteListInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.nmfrVignetteModuleInternalNavigatorProvider = nmfrVignetteModuleInternalNavigatorProvider;
  }

  @Override
  public NmfrInvalidVignetteListPresenter get() {
    // Each call builds a separate presenter from fresh provider reads; nothing is stored between
    // calls.
    return newInstance(interactorProvider.get(), userModuleNavigatorProvider.get(), nmfrVignetteModuleInternalNavigatorProvider.get());
  }

  public static NmfrInvalidVignetteListPresenter_Factory create(
      Provider<NmfrInvalidVignetteListInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider) {
    return new NmfrInvalidVignetteListPresenter_Factory(interactorProvider, userModuleNavigatorProvider, nmfrVignetteModuleInternalNavigatorProvider);
  }

  public static NmfrInvalidVignetteListPresenter newInstance(
      NmfrInvalidVignetteListInteractor interactor, UserModuleNavigator userModuleNavigator,
      NmfrVignetteModuleInternalNavigator nmfrVignetteModuleInternalNavigator) {
    return new NmfrInvalidVignetteListPresenter(interactor, userModuleNavigator, nmfrVignetteModuleInternalNavigator);
  }
}
