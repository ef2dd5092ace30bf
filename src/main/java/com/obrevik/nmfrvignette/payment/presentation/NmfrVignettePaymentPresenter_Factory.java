/*
 * Builds NmfrVignettePaymentPresenter objects. get draws a PaymentInteractor, a
 * UserModuleNavigator and an NmfrVignetteModuleInternalNavigator from the held providers. It
 * forwards them to newInstance, which passes them to the presenter constructor in that order.
 * create and the public constructor produce the same factory, and newInstance can be used alone
 * when the three dependencies are already built.
 */
package com.obrevik.nmfrvignette.payment.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator;
import com.obrevik.nmfrvignette.payment.domain.PaymentInteractor;

import javax.inject.Provider;

public final class NmfrVignettePaymentPresenter_Factory implements Provider<NmfrVignettePaymentPresenter> {
  /**
   * Asks for the PaymentInteractor interface, which can be filled by the payment module factory
   * above with the result of bindPaymentInteractor on a DefaultPaymentInteractor.
   */
  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider;

  public NmfrVignettePaymentPresenter_Factory(Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider) {
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.nmfrVignetteModuleInternalNavigatorProvider = nmfrVignetteModuleInternalNavigatorProvider;
  }

  @Override
  public NmfrVignettePaymentPresenter get() {
    // Providers are read at each call, so every presenter gets whatever the providers return at
    // that moment.
    return newInstance(paymentInteractorProvider.get(), userModuleNavigatorProvider.get(), nmfrVignetteModuleInternalNavigatorProvider.get());
  }

  public static NmfrVignettePaymentPresenter_Factory create(
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrVignetteModuleInternalNavigator> nmfrVignetteModuleInternalNavigatorProvider) {
    return new NmfrVignettePaymentPresenter_Factory(paymentInteractorProvider, userModuleNavigatorProvider, nmfrVignetteModuleInternalNavigatorProvider);
  }

  public static NmfrVignettePaymentPresenter newInstance(PaymentInteractor paymentInteractor,
      UserModuleNavigator userModuleNavigator,
      NmfrVignetteModuleInternalNavigator nmfrVignetteModuleInternalNavigator) {
    return new NmfrVignettePaymentPresenter(paymentInteractor, userModuleNavigator, nmfrVignetteModuleInternalNavigator);
  }
}
