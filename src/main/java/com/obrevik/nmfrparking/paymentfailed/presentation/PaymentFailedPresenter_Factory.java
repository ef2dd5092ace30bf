/*
 * Creates PaymentFailedPresenter objects from an interactor and three navigators: the parking
 * module, the tabbed frame and the user module navigators. The four providers are fixed at
 * construction. Each get asks each provider once, in that order, and passes the results to
 * newInstance, which calls the presenter constructor.
 */
package com.obrevik.nmfrparking.paymentfailed.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.paymentfailed.domain.PaymentFailedInteractor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFailedPresenter_Factory implements Provider<PaymentFailedPresenter> {
  // Any Provider<PaymentFailedInteractor> fits here, including
  // PaymentFailedDaggerModule_ProvidePaymentFailedInteractorFactory, which implements that
  // interface.
  private final Provider<PaymentFailedInteractor> interactorProvider;

  private final Provider<NmfrParkingModuleNavigator> nmfrParkingNavigatorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  public PaymentFailedPresenter_Factory(Provider<PaymentFailedInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> nmfrParkingNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.nmfrParkingNavigatorProvider = nmfrParkingNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public PaymentFailedPresenter get() {
    // Every call builds a new presenter. Whether its dependencies are shared with earlier
    // presenters depends on how each provider scopes its values.
    return newInstance(interactorProvider.get(), nmfrParkingNavigatorProvider.get(), tabbedFrameNavigatorProvider.get(), userNavigatorProvider.get());
  }

  public static PaymentFailedPresenter_Factory create(
      Provider<PaymentFailedInteractor> interactorProvider,
      Provider<NmfrParkingModuleNavigator> nmfrParkingNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<UserModuleNavigator> userNavigatorProvider) {
    return new PaymentFailedPresenter_Factory(interactorProvider, nmfrParkingNavigatorProvider, tabbedFrameNavigatorProvider, userNavigatorProvider);
  }

  // Each parameter has a distinct type, so passing the navigators in the wrong order is a compile
  // error rather than a silent mix-up.
  public static PaymentFailedPresenter newInstance(PaymentFailedInteractor interactor,
      NmfrParkingModuleNavigator nmfrParkingNavigator,
      TabbedFrameModuleNavigator tabbedFrameNavigator, UserModuleNavigator userNavigator) {
    return new PaymentFailedPresenter(interactor, nmfrParkingNavigator, tabbedFrameNavigator, userNavigator);
  }
}
