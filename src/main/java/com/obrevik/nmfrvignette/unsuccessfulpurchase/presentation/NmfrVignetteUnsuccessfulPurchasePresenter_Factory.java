/*
 * Produces NmfrVignetteUnsuccessfulPurchasePresenter objects from four javax.inject.Provider
 * handles: navigators for the user module, the internal vignette screens and the tabbed frame,
 * plus the unsuccessful-purchase interactor. The constructor or create stores the providers once.
 * get() then reads every one of them on each call and passes the values to newInstance, which
 * calls the presenter constructor. Each get() therefore yields a separate presenter, built from
 * whatever the providers currently return.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.VignetteUnsuccessfulPurchaseInteractor;

import javax.inject.Provider;

public final class NmfrVignetteUnsuccessfulPurchasePresenter_Factory implements Provider<NmfrVignetteUnsuccessfulPurchasePresenter> {
  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider;

  /**
   * Typed by the interface, so this factory does not depend on which interactor implementation is
   * bound.
   */
  private final Provider<VignetteUnsuccessfulPurchaseInteractor> interactorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

  public NmfrVignetteUnsuccessfulPurchasePresenter_Factory(
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider,
      Provider<VignetteUnsuccessfulPurchaseInteractor> interactorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider) {
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.nmfrVignetteModuleInternalNavigatorProvider = nmfrVignetteModuleInternalNavigatorProvider;
    this.interactorProvider = interactorProvider;
    this.tabbedFrameModuleNavigatorProvider = tabbedFrameModuleNavigatorProvider;
  }

  @Override
  public NmfrVignetteUnsuccessfulPurchasePresenter get() {
    // Values are read in the order user navigator, internal navigator, interactor, tabbed-frame
    // navigator. This differs from the summary presenter's factory, where the interactor comes
    // first. The order must keep matching this presenter's constructor.
    return newInstance(userModuleNavigatorProvider.get(), nmfrVignetteModuleInternalNavigatorProvider.get(), interactorProvider.get(), tabbedFrameModuleNavigatorProvider.get());
  }

  public static NmfrVignetteUnsuccessfulPurchasePresenter_Factory create(
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider,
      Provider<VignetteUnsuccessfulPurchaseInteractor> interactorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider) {
    return new NmfrVignetteUnsuccessfulPurchasePresenter_Factory(userModuleNavigatorProvider, nmfrVignetteModuleInternalNavigatorProvider, interactorProvider, tabbedFrameModuleNavigatorProvider);
  }

  public static NmfrVignetteUnsuccessfulPurchasePresenter newInstance(
      UserModuleNavigator userModuleNavigator,
      NmfrVignetteModuleInternalNavigator nmfrVignetteModuleInternalNavigator,
      VignetteUnsuccessfulPurchaseInteractor interactor,
      TabbedFrameModuleNavigator tabbedFrameModuleNavigator) {
    return new NmfrVignetteUnsuccessfulPurchasePresenter(userModuleNavigator, nmfrVignetteModuleInternalNavigator, interactor, tabbedFrameModuleNavigator);
  }
}
