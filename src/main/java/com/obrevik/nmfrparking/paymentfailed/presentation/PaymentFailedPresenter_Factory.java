package com.obrevik.nmfrparking.paymentfailed.presentation;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrparking.paymentfailed.domain.PaymentFailedInteractor;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFailedPresenter_Factory implements a_2<PaymentFailedPresenter> {
  private final a_2<PaymentFailedInteractor> interactorProvider;

  private final a_2<NmfrParkingModuleNavigator> nmfrParkingNavigatorProvider;

  private final a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private final a_2<UserModuleNavigator> userNavigatorProvider;

  public PaymentFailedPresenter_Factory(a_2<PaymentFailedInteractor> interactorProvider,
      a_2<NmfrParkingModuleNavigator> nmfrParkingNavigatorProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      a_2<UserModuleNavigator> userNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.nmfrParkingNavigatorProvider = nmfrParkingNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  @Override
  public PaymentFailedPresenter get() {
    // Resolves all four dependencies in field order and returns a new presenter on every call;
    // nothing is cached here.
    return newInstance(interactorProvider.get(), nmfrParkingNavigatorProvider.get(), tabbedFrameNavigatorProvider.get(), userNavigatorProvider.get());
  }

  public static PaymentFailedPresenter_Factory create(
      a_2<PaymentFailedInteractor> interactorProvider,
      a_2<NmfrParkingModuleNavigator> nmfrParkingNavigatorProvider,
      a_2<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      a_2<UserModuleNavigator> userNavigatorProvider) {
    return new PaymentFailedPresenter_Factory(interactorProvider, nmfrParkingNavigatorProvider, tabbedFrameNavigatorProvider, userNavigatorProvider);
  }

  // Parameter order mirrors the presenter constructor. The three navigators have distinct types,
  // so a swap fails to compile rather than miswiring.
  public static PaymentFailedPresenter newInstance(PaymentFailedInteractor interactor,
      NmfrParkingModuleNavigator nmfrParkingNavigator,
      TabbedFrameModuleNavigator tabbedFrameNavigator, UserModuleNavigator userNavigator) {
    return new PaymentFailedPresenter(interactor, nmfrParkingNavigator, tabbedFrameNavigator, userNavigator);
  }
}
