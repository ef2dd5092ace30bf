/*
 * Creates NmfrVignettePurchaseSummaryPresenter objects from four javax.inject.Provider handles:
 * the summary interactor and three navigators, for the user module, the billing module and the
 * internal vignette screens. The constructor or the static create method captures the providers,
 * and they are never reassigned. Each get() reads all four again and hands the values to
 * newInstance, which calls the presenter constructor. The interactor is requested by its
 * interface, VignettePurchaseSummaryInteractor, so the presenter receives whichever implementation
 * the graph binds for that interface.
 */
package com.obrevik.nmfrvignette.summary.presentation;

import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator;
import com.obrevik.nmfrvignette.summary.domain.VignettePurchaseSummaryInteractor;

import javax.inject.Provider;

public final class NmfrVignettePurchaseSummaryPresenter_Factory implements Provider<NmfrVignettePurchaseSummaryPresenter> {
  /**
   * Supplies the presenter's interactor. It is the first provider read on every get().
   */
  private final Provider<VignettePurchaseSummaryInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<BillingModuleNavigator> billingModuleNavigatorProvider;

  private final Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider;

  public NmfrVignettePurchaseSummaryPresenter_Factory(
      Provider<VignettePurchaseSummaryInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<BillingModuleNavigator> billingModuleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.billingModuleNavigatorProvider = billingModuleNavigatorProvider;
    this.nmfrVignetteModuleInternalNavigatorProvider = nmfrVignetteModuleInternalNavigatorProvider;
  }

  @Override
  public NmfrVignettePurchaseSummaryPresenter get() {
    // Nothing is cached: each call yields a new presenter. The four values are pulled in the
    // presenter constructor's parameter order, interactor first and the internal navigator last.
    return newInstance(interactorProvider.get(), userModuleNavigatorProvider.get(), billingModuleNavigatorProvider.get(), nmfrVignetteModuleInternalNavigatorProvider.get());
  }

  public static NmfrVignettePurchaseSummaryPresenter_Factory create(
      Provider<VignettePurchaseSummaryInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<BillingModuleNavigator> billingModuleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider) {
    return new NmfrVignettePurchaseSummaryPresenter_Factory(interactorProvider, userModuleNavigatorProvider, billingModuleNavigatorProvider, nmfrVignetteModuleInternalNavigatorProvider);
  }

  public static NmfrVignettePurchaseSummaryPresenter newInstance(VignettePurchaseSummaryInteractor interactor,
      UserModuleNavigator userModuleNavigator, BillingModuleNavigator billingModuleNavigator,
      NmfrVignetteModuleInternalNavigator nmfrVignetteModuleInternalNavigator) {
    return new NmfrVignettePurchaseSummaryPresenter(interactor, userModuleNavigator, billingModuleNavigator, nmfrVignetteModuleInternalNavigator);
  }
}
