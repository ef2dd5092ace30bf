/*
 * Supplies NmfrVignetteTypeListPresenter objects to a dependency-injection graph. create() wraps
 * three providers in a factory without calling them. Each get() then asks every provider for a
 * value, in the order interactor, user navigator, tabbed navigator, and passes the three values to
 * newInstance, which calls the presenter constructor. Nothing is cached, so every get() yields a
 * new presenter.
 */
package com.obrevik.nmfrvignette.vignettetypelist.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.vignettetypelist.domain.NmfrVignetteTypeListInteractor;

import javax.inject.Provider;

public final class NmfrVignetteTypeListPresenter_Factory implements Provider {
  private final Provider<NmfrVignetteTypeListInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  public NmfrVignetteTypeListPresenter_Factory(
      Provider<NmfrVignetteTypeListInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.tabbedNavigatorProvider = tabbedNavigatorProvider;
  }

  @Override
  public NmfrVignetteTypeListPresenter get() {
    // Provider values are fetched at call time, not at construction, so a provider that yields a
    // new object per call gives each presenter its own dependency.
    return newInstance(interactorProvider.get(), userNavigatorProvider.get(), tabbedNavigatorProvider.get());
  }

  public static NmfrVignetteTypeListPresenter_Factory create(
      Provider<NmfrVignetteTypeListInteractor> interactorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider) {
    return new NmfrVignetteTypeListPresenter_Factory(interactorProvider, userNavigatorProvider, tabbedNavigatorProvider);
  }

  public static NmfrVignetteTypeListPresenter newInstance(NmfrVignetteTypeListInteractor interactor,
      UserModuleNavigator userNavigator, TabbedFrameModuleNavigator tabbedNavigator) {
    return new NmfrVignetteTypeListPresenter(interactor, userNavigator, tabbedNavigator);
  }
}
