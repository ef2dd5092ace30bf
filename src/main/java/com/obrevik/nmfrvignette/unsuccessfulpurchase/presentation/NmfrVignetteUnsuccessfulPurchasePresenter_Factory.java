package com.obrevik.nmfrvignette.unsuccessfulpurchase.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator;
import com.obrevik.nmfrvignette.unsuccessfulpurchase.domain.VignetteUnsuccessfulPurchaseInteractor;

import zj.a_2;

/**
 * Builds the unsuccessful-purchase presenter. Field order follows its constructor, with the
 * interactor third rather than first as in the summary presenter.
 */
public final class NmfrVignetteUnsuccessfulPurchasePresenter_Factory implements a_2<NmfrVignetteUnsuccessfulPurchasePresenter> {
  private final a_2<UserModuleNavigator> userModuleNavigatorProvider;

  private final a_2<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider;

  private final a_2<VignetteUnsuccessfulPurchaseInteractor> interactorProvider;

  /**
   * Only this presenter takes the tabbed frame navigator; the summary presenter takes a billing
   * navigator instead.
   */
  private final a_2<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

  public NmfrVignetteUnsuccessfulPurchasePresenter_Factory(
      a_2<UserModuleNavigator> userModuleNavigatorProvider,
      a_2<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider,
      a_2<VignetteUnsuccessfulPurchaseInteractor> interactorProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider) {
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.nmfrVignetteModuleInternalNavigatorProvider = nmfrVignetteModuleInternalNavigatorProvider;
    this.interactorProvider = interactorProvider;
    this.tabbedFrameModuleNavigatorProvider = tabbedFrameModuleNavigatorProvider;
  }

  @Override
  public NmfrVignetteUnsuccessfulPurchasePresenter get() {
    // Each get() requests all four dependencies again in constructor order and returns a new
    // presenter.
    return newInstance(userModuleNavigatorProvider.get(), nmfrVignetteModuleInternalNavigatorProvider.get(), interactorProvider.get(), tabbedFrameModuleNavigatorProvider.get());
  }

  public static NmfrVignetteUnsuccessfulPurchasePresenter_Factory create(
      a_2<UserModuleNavigator> userModuleNavigatorProvider,
      a_2<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider,
      a_2<VignetteUnsuccessfulPurchaseInteractor> interactorProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider) {
    return new NmfrVignetteUnsuccessfulPurchasePresenter_Factory(userModuleNavigatorProvider, nmfrVignetteModuleInternalNavigatorProvider, interactorProvider, tabbedFrameModuleNavigatorProvider);
  }

  /**
   * Parameter order must match the presenter constructor exactly, because arguments are passed by
   * position.
   */
  public static NmfrVignetteUnsuccessfulPurchasePresenter newInstance(
      UserModuleNavigator userModuleNavigator,
      NmfrVignetteModuleInternalNavigator nmfrVignetteModuleInternalNavigator,
      VignetteUnsuccessfulPurchaseInteractor interactor,
      TabbedFrameModuleNavigator tabbedFrameModuleNavigator) {
    return new NmfrVignetteUnsuccessfulPurchasePresenter(userModuleNavigator, nmfrVignetteModuleInternalNavigator, interactor, tabbedFrameModuleNavigator);
  }
}
