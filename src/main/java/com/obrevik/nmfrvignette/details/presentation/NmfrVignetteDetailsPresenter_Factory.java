/*
 * Builds NmfrVignetteDetailsPresenter instances as a javax.inject Provider. It holds three
 * navigator providers, and each get() takes one navigator from each of them and passes all three
 * to the presenter constructor. The static create wraps a set of providers in a new factory.
 * newPresenter builds a presenter straight from navigators that are already resolved, without
 * going through any Provider.
 */
package com.obrevik.nmfrvignette.details.presentation;

import com.obrevik.common.navigation.NmfrVignetteModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;

import javax.inject.Provider;

public final class NmfrVignetteDetailsPresenter_Factory implements Provider<NmfrVignetteDetailsPresenter> {
  private final Provider<UserModuleNavigator> userNavigatorProvider;

  private final Provider<NmfrVignetteModuleNavigator> nmfrVignetteNavigatorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  public NmfrVignetteDetailsPresenter_Factory(
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVignetteModuleNavigator> nmfrVignetteNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    this.userNavigatorProvider = userNavigatorProvider;
    this.nmfrVignetteNavigatorProvider = nmfrVignetteNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
  }

  @Override
  public NmfrVignetteDetailsPresenter get() {
    // Every get() asks all three providers again and constructs a new presenter. Whether
    // presenters share navigator instances therefore depends on how those providers hand out their
    // values.
    return newPresenter(userNavigatorProvider.get(), nmfrVignetteNavigatorProvider.get(), tabbedFrameNavigatorProvider.get());
  }

  public static NmfrVignetteDetailsPresenter_Factory create(
      Provider<UserModuleNavigator> userNavigatorProvider,
      Provider<NmfrVignetteModuleNavigator> nmfrVignetteNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    return new NmfrVignetteDetailsPresenter_Factory(userNavigatorProvider, nmfrVignetteNavigatorProvider, tabbedFrameNavigatorProvider);
  }

  /**
   * The arguments follow the presenter constructor's order: user navigator, then vignette
   * navigator, then tabbed-frame navigator.
   */
  public static NmfrVignetteDetailsPresenter newPresenter(
      UserModuleNavigator userNavigator, NmfrVignetteModuleNavigator nmfrVignetteNavigator,
      TabbedFrameModuleNavigator tabbedFrameNavigator) {
    return new NmfrVignetteDetailsPresenter(userNavigator, nmfrVignetteNavigator, tabbedFrameNavigator);
  }
}
