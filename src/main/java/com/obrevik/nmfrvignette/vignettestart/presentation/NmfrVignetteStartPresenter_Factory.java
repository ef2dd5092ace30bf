/*
 * Builds NmfrVignetteStartPresenter objects from the buy interactor, the user-module navigator and
 * the NmfrVignetteModuleNavigator, each obtained through a stored provider. The start presenter
 * takes the same NmfrVignetteBuyInteractor type that the buy presenter uses, not an interactor of
 * its own. get() pulls all three dependencies on every call and passes them to newInstance, which
 * alone calls the presenter constructor.
 */
package com.obrevik.nmfrvignette.vignettestart.presentation;

import com.obrevik.common.navigation.NmfrVignetteModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.vignettebuy.domain.NmfrVignetteBuyInteractor;

import javax.inject.Provider;

public final class NmfrVignetteStartPresenter_Factory implements Provider {
  private final Provider<NmfrVignetteBuyInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  private final Provider<NmfrVignetteModuleNavigator> moduleNavigatorProvider;

  public NmfrVignetteStartPresenter_Factory(Provider<NmfrVignetteBuyInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVignetteModuleNavigator> moduleNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.moduleNavigatorProvider = moduleNavigatorProvider;
  }

  @Override
  public NmfrVignetteStartPresenter get() {
    // A new presenter is built on each call. Any sharing of dependencies comes only from how the
    // three providers are bound.
    return newInstance(interactorProvider.get(), userNavigatorProvider.get(), moduleNavigatorProvider.get());
  }

  public static NmfrVignetteStartPresenter_Factory create(
      Provider<NmfrVignetteBuyInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVignetteModuleNavigator> moduleNavigatorProvider) {
    return new NmfrVignetteStartPresenter_Factory(interactorProvider, userNavigatorProvider, moduleNavigatorProvider);
  }

  public static NmfrVignetteStartPresenter newInstance(NmfrVignetteBuyInteractor interactor,
      UserModuleNavigator userNavigator, NmfrVignetteModuleNavigator moduleNavigator) {
    return new NmfrVignetteStartPresenter(interactor, userNavigator, moduleNavigator);
  }
}
