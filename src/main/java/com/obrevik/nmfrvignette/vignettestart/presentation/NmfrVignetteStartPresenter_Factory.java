package com.obrevik.nmfrvignette.vignettestart.presentation;

import com.obrevik.common.navigation.NmfrVignetteModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.vignettebuy.domain.NmfrVignetteBuyInteractor;

import zj.a_2;

/**
 * The start screen's presenter takes NmfrVignetteBuyInteractor, the same interactor type the buy
 * presenter gets. It uses the public NmfrVignetteModuleNavigator rather than the module-internal
 * navigator.
 */
public final class NmfrVignetteStartPresenter_Factory implements a_2 {
  private final a_2<NmfrVignetteBuyInteractor> interactorProvider;

  private final a_2<UserModuleNavigator> userNavigatorProvider;

  private final a_2<NmfrVignetteModuleNavigator> moduleNavigatorProvider;

  public NmfrVignetteStartPresenter_Factory(a_2<NmfrVignetteBuyInteractor> interactorProvider,
      a_2<UserModuleNavigator> userNavigatorProvider,
      a_2<NmfrVignetteModuleNavigator> moduleNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.moduleNavigatorProvider = moduleNavigatorProvider;
  }

  @Override
  public NmfrVignetteStartPresenter get() {
    // Resolves all three providers on each call and returns a new presenter, with arguments in
    // constructor order.
    return newInstance(interactorProvider.get(), userNavigatorProvider.get(), moduleNavigatorProvider.get());
  }

  public static NmfrVignetteStartPresenter_Factory create(
      a_2<NmfrVignetteBuyInteractor> interactorProvider,
      a_2<UserModuleNavigator> userNavigatorProvider,
      a_2<NmfrVignetteModuleNavigator> moduleNavigatorProvider) {
    return new NmfrVignetteStartPresenter_Factory(interactorProvider, userNavigatorProvider, moduleNavigatorProvider);
  }

  public static NmfrVignetteStartPresenter newInstance(NmfrVignetteBuyInteractor interactor,
      UserModuleNavigator userNavigator, NmfrVignetteModuleNavigator moduleNavigator) {
    return new NmfrVignetteStartPresenter(interactor, userNavigator, moduleNavigator);
  }
}
