/*
 * Builds NmfrVignetteSuccessfulPurchasePresenter objects from two navigators and, unlike the other
 * presenters here, takes no interactor. get reads the user module navigator provider and then the
 * tabbed frame navigator provider. It passes both to newInstance, which calls the constructor.
 */
package com.obrevik.nmfrvignette.successfulpurchase.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;

import javax.inject.Provider;

public final class NmfrVignetteSuccessfulPurchasePresenter_Factory implements Provider<NmfrVignetteSuccessfulPurchasePresenter> {
  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  /**
   * Provides the TabbedFrameModuleNavigator, the one dependency no other presenter factory in this
   * document asks for.
   */
  private final Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

  public NmfrVignetteSuccessfulPurchasePresenter_Factory(
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider) {
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.tabbedFrameModuleNavigatorProvider = tabbedFrameModuleNavigatorProvider;
  }

  @Override
  public NmfrVignetteSuccessfulPurchasePresenter get() {
    // A new presenter is built on each call, with both navigators fetched again.
    return newInstance(userModuleNavigatorProvider.get(), tabbedFrameModuleNavigatorProvider.get());
  }

  public static NmfrVignetteSuccessfulPurchasePresenter_Factory create(
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider) {
    return new NmfrVignetteSuccessfulPurchasePresenter_Factory(userModuleNavigatorProvider, tabbedFrameModuleNavigatorProvider);
  }

  public static NmfrVignetteSuccessfulPurchasePresenter newInstance(
      UserModuleNavigator userModuleNavigator,
      TabbedFrameModuleNavigator tabbedFrameModuleNavigator) {
    return new NmfrVignetteSuccessfulPurchasePresenter(userModuleNavigator, tabbedFrameModuleNavigator);
  }
}
