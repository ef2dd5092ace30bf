/*
 * Builds PaymentPresenter objects from a PaymentInteractor and three navigators for the user
 * module, the ticket module and the tabbed frame. The constructor and create() store the
 * providers. get() resolves all four and calls the presenter constructor, and newInstance does the
 * same with values already at hand.
 */
package com.obrevik.nmfrticket.payment.presentation;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.payment.domain.PaymentInteractor;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Provider<PaymentPresenter> {
  /**
   * Typed to the PaymentInteractor interface, so the presenter receives that binding rather than
   * DefaultPaymentInteractor itself.
   */
  private final Provider<PaymentInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userNavigatorProvider;

  private final Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  public PaymentPresenter_Factory(Provider<PaymentInteractor> interactorProvider, Provider<UserModuleNavigator> userNavigatorProvider, Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.nmfrTicketNavigatorProvider = nmfrTicketNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Each call asks every provider once, in the order interactor, user navigator, ticket
    // navigator, tabbed frame navigator, and returns a new presenter. An exception from one
    // provider leaves the later ones unasked.
    return new PaymentPresenter(interactorProvider.get(), userNavigatorProvider.get(), nmfrTicketNavigatorProvider.get(), tabbedFrameNavigatorProvider.get());
  }

  public static PaymentPresenter_Factory create(Provider<PaymentInteractor> interactorProvider, Provider<UserModuleNavigator> userNavigatorProvider, Provider<NmfrTicketModuleNavigator> nmfrTicketNavigatorProvider, Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    return new PaymentPresenter_Factory(interactorProvider, userNavigatorProvider, nmfrTicketNavigatorProvider, tabbedFrameNavigatorProvider);
  }

  public static PaymentPresenter newInstance(PaymentInteractor interactor, UserModuleNavigator userNavigator, NmfrTicketModuleNavigator nmfrTicketNavigator, TabbedFrameModuleNavigator tabbedFrameNavigator) {
    return new PaymentPresenter(interactor, userNavigator, nmfrTicketNavigator, tabbedFrameNavigator);
  }
}
